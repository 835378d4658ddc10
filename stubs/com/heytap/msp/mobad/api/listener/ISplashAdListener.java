// Stand-in for the ad SDK's splash ad callback.
package com.heytap.msp.mobad.api.listener;

public interface ISplashAdListener {
    void onAdShow();

    void onAdShow(String p0);

    void onAdFailed(String s);

    void onAdFailed(int code, String msg);

    void onAdClick();

    void onAdDismissed();
}
