// Stand-in for the ad SDK's native ad error.
package com.heytap.msp.mobad.api.params;

public class NativeAdError {
    private final String text;

    public NativeAdError(int code, String msg) {
        text = "code:" + code + ",msg:" + msg;
    }

    @Override
    public String toString() {
        return text;
    }
}
