/*
 * Last link of the login chain: both outcomes only log under tag GameLoginCallback, so a failed
 * retry ends the chain with no further attempt.
 */
package com.example.carson_ho.webview_demo.utils;

import android.util.Log;

import com.nearme.game.sdk.LoginCallback;

/**
 * Reports the second login, of GameLoginTask.
 */
class GameLoginCallback implements LoginCallback {

    final GameLoginTask parent;

    GameLoginCallback(GameLoginTask o) {
        parent = o;
    }


    @Override
    public void onSuccess(String msg) {
        Log.d("GameLoginCallback", "登录成功:" + msg);
    }

    @Override
    public void onFailure(String msg, int code) {
        Log.e("GameLoginCallback", "登录失败:" + msg + ",code:" + code);
    }
}
