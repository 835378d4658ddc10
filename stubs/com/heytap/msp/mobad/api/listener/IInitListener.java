// Stand-in for the ad SDK's init callback.
package com.heytap.msp.mobad.api.listener;

public interface IInitListener {
    void onSuccess();

    void onFailed(String errMsg);
}
