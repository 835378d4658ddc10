// Stand-in for the ad SDK's entry point: init reports success, no ad server is reached.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IInitListener;

public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams initParams, IInitListener listener) {
        Log.d("MobAdManager", "init appId:" + appId + ",debug:" + initParams.debug);
        listener.onSuccess();
    }
}
