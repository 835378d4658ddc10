/*
 * Central store of ad SDK credentials, placement IDs and shared runtime state, all static so every
 * class reads the same values. The keys and IDs are final strings, while url, biaoqian,
 * isShowNative, the two timers and gailv are mutable and shared across the app.
 */
package com.example.carson_ho.webview_demo.utils;

import java.util.Timer;

public final class Constants {
    /**
     * 联盟Appid
     */
    public static final String APP_ID = "YOUR_APP_ID";
    /**
     * 联盟AppSecret
     */
    public static final String APP_SECRET = "YOUR_APP_SECRET";
    /**
     * 友盟AppKey
     */
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    /**
     * 针对信息流广告位ID
     */
    public static final String CONTENT_AD_POS_ID = "174922";

    /**
     * 针对横幅广告位ID
     */
    public static final String BANNER_POS_ID = "23211";

    /**
     * 针对全屏视频插屏广告位ID
     */
    public static final String INTERSTITIAL_VIDEO_POS_ID = "392773";


    public static final String NativeTempletNormal_ID = "392775";

    public static  final String NATIVE_640X320_TEXT_IMG_POS_ID = "444981";


    public static String url = "file:///android_asset/web1/index.html";

    public static String biaoqian = "mnxssjdld_mnxssjdld_100_oppo_apk_20220104";

    /**
     * While true, NativeActivity.showNativeAD returns without requesting another native ad.
     */
    public static  boolean isShowNative = false;

    /**
     * 针对开屏广告位ID
     */
    public static final String LAND_SPLASH_POS_ID = "444985";


    public static Timer t1;  //定时器1
    public static Timer t2;  //定时器2
    /**
     * NativeActivity only appends this value to its load log lines.
     */
    public static int gailv = 0;   //用于调用定时器间的定位变量

}
