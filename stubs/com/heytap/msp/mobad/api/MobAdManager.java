// Stand-in for the ad SDK's entry point: init succeeds with a network, no ad server is reached.
package com.heytap.msp.mobad.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.util.Log;

import com.heytap.msp.mobad.api.listener.IInitListener;

public class MobAdManager {
    private static final MobAdManager INSTANCE = new MobAdManager();

    public static MobAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitParams initParams, IInitListener listener) {
        Log.d("MobAdManager", "init appId:" + appId + ",debug:" + initParams.debug);
        if (context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo() == null) {
            listener.onFailed("no network");
        } else {
            listener.onSuccess();
        }
    }
}
