/*
 * Loads a native 640x320 text-and-image ad and pops it up as soon as it arrives. showNativeAD
 * creates a new NativeAd with this object as the listener and loads it. onAdSuccess keeps the
 * first returned item, and showAd opens a Native640X320Activity for it if it is still valid.
 * Failures are only logged, and the type field is only stored and returned.
 */
package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;
import android.util.Log;

import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.List;

public class NativeActivity implements INativeAdListener {
    private INativeAdData mINativeAdData;
    private NativeAd mNativeAd;
    private Activity activity;
    private int type = 0;


    public NativeActivity(Activity activity) {
        this.activity = activity;
        // Each construction calls init on the shared ImageLoader with a default configuration.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(activity));
    }
    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public void showNativeAD() {
        if (Constants.isShowNative) {
            Log.e("640","当前有原生显示");
            return;
        }
        // Each call replaces the previous NativeAd.
        mNativeAd = new NativeAd(activity, Constants.NATIVE_640X320_TEXT_IMG_POS_ID, this);
        loadAd();
    }

    public void loadAd() {
        if(mNativeAd != null){
            mNativeAd.loadAd();
        }
    }

    public void showAd() {
        // An ad that is missing or no longer valid is silently not shown.
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            Log.e("640","显示插屏");
            new Native640X320Activity(activity, mINativeAdData).show();
        }
    }

    @Override
    public void onAdSuccess(List list) {
        // A null or empty result shows nothing; only the first item is used, cast to
        // INativeAdData.
        if (list != null && list.size()>0) {
            mINativeAdData = (INativeAdData) list.get(0);


            showAd();

            Log.e("640","广告加载成功"+Constants.gailv);
        }


    }

    @Override
    public void onAdFailed(NativeAdError nativeAdError) {
        Log.e("640","加载原生广告失败,错误码："+nativeAdError.toString()+"               "+Constants.gailv);
    }

    @Override
    public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
        Log.e("640", "调用原生广告统计方法出错,错误码：" + nativeAdError.toString());
    }
}
