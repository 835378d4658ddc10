// Stand-in for the ad SDK's splash ad: no ad is fetched; it shows at once and is dismissed after
// the fetch timeout.
package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

public class LandSplashAd {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LandSplashAd(Activity activity, String posId, final ISplashAdListener listener, SplashAdParams params) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            listener.onAdFailed(-1, "activity is finishing, posId:" + posId);
            return;
        }
        listener.onAdShow();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onAdDismissed();
            }
        }, params.fetchTimeout);
    }

    public void destroyAd() {
        handler.removeCallbacksAndMessages(null);
    }
}
