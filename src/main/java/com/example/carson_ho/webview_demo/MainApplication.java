/*
 * startYM ignores this application's own context and passes the static LandSplashActivity.context,
 * so it depends on that field being set when called; the push secret passed is null.
 */
package com.example.carson_ho.webview_demo;

import android.app.Application;

import com.example.carson_ho.webview_demo.utils.Constants;
import com.example.carson_ho.webview_demo.utils.LandSplashActivity;
import com.umeng.commonsdk.UMConfigure;

/**
 * LandSplashActivity calls startYM on an instance of its own, so startYM takes its context there.
 */
public class MainApplication extends Application {

    /**
     * 初始化友盟统计
     */
    public void startYM() {
        UMConfigure.init(LandSplashActivity.context, Constants.UMENG_APP_KEY, Constants.biaoqian, UMConfigure.DEVICE_TYPE_PHONE, null);
    }
}
