/*
 * start runs AdManagerOuterTask on the calling thread, which only spawns the login thread, so the
 * native ad request follows without waiting for login.
 */
package com.example.carson_ho.webview_demo.utils;

import android.app.Activity;

/**
 * Starts the game-center login and asks for the native ad, for the activity it is given.
 */
public class AdManager {

    final Activity mContext;

    public AdManager(Activity activity) {
        mContext = activity;
    }

    public void start() {
        new AdManagerOuterTask(this).run();
        new NativeActivity(mContext).showNativeAD();
    }
}
