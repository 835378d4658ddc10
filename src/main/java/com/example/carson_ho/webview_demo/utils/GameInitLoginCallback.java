/*
 * Both outcomes log under tag GameInitLoginCallback, which AppTest waits on; success ends the
 * chain there.
 */
package com.example.carson_ho.webview_demo.utils;

import android.util.Log;

import com.nearme.game.sdk.LoginCallback;

/**
 * Reports the first login of GameInitTask. A failed login logs in again through
 * AdManagerInnerTask.
 */
class GameInitLoginCallback implements LoginCallback {

    final GameInitTask parent;

    GameInitLoginCallback(GameInitTask o) {
        parent = o;
    }


    @Override
    public void onSuccess(String msg) {
        Log.d("GameInitLoginCallback", "登录成功:" + msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        Log.e("GameInitLoginCallback", "登录失败:" + msg + ",code:" + code);
        // parent.parent is the AdManagerOuterTask behind GameInitTask; the retry reports to
        // GameLoginCallback, which only logs, so at most one retry follows a failure.
        new AdManagerInnerTask(parent.parent).run();
    }
}
