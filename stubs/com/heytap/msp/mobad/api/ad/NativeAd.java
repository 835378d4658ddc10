// Stand-in for the ad SDK's native ad: no ad server is reached; a load reports one ad item that
// names the position id, with a local image.
package com.heytap.msp.mobad.api.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;

import java.util.Collections;
import java.util.List;

public class NativeAd implements INativeAdData, INativeAdFile {
    private final String posId;
    private final INativeAdListener listener;

    public NativeAd(Context context, String posId, INativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdSuccess(Collections.singletonList(NativeAd.this));
            }
        });
    }

    @Override
    public boolean isAdValid() {
        return true;
    }

    @Override
    public String getTitle() {
        return "原生广告 " + posId;
    }

    @Override
    public String getDesc() {
        return "广告位 " + posId + " 的640x320图文广告";
    }

    @Override
    public List<INativeAdFile> getImgFiles() {
        return Collections.<INativeAdFile>singletonList(this);
    }

    @Override
    public String getUrl() {
        return "drawable://" + android.R.drawable.ic_menu_gallery;
    }

    /**
     * Only logs here, as does onAdClick below; the SDK's calls report the impression and the click
     * to its ad service.
     */
    @Override
    public void onAdShow(View view) {
        Log.d("NativeAd", "onAdShow posId:" + posId);
    }

    @Override
    public void onAdClick(View view) {
        Log.d("NativeAd", "onAdClick posId:" + posId);
    }
}
