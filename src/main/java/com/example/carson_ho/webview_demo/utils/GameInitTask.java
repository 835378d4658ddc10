/*
 * Runnable that initialises the game center SDK with the app secret, then logs in on the parent ad
 * manager's context, reporting the result to GameInitLoginCallback.
 */
package com.example.carson_ho.webview_demo.utils;

import com.nearme.game.sdk.GameCenterSDK;

class GameInitTask implements Runnable {

    final AdManagerOuterTask parent;

    GameInitTask(AdManagerOuterTask o) {
        parent = o;
    }


    @Override
    public void run() {
        GameCenterSDK.init(Constants.APP_SECRET, parent.adManager.mContext);
        GameCenterSDK.getInstance().doLogin(parent.adManager.mContext,new GameInitLoginCallback(this));
    }
}
