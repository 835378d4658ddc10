/*
 * Runnable doing the same SDK init and login as GameInitTask, but reaching the context two levels
 * up through AdManagerInnerTask and reporting to GameLoginCallback.
 */
package com.example.carson_ho.webview_demo.utils;

import com.nearme.game.sdk.GameCenterSDK;

class GameLoginTask implements Runnable {

    final AdManagerInnerTask parent;

    GameLoginTask(AdManagerInnerTask o) {
        parent = o;
    }


    @Override
    public void run() {
        GameCenterSDK.init(Constants.APP_SECRET, parent.parent.adManager.mContext);
        GameCenterSDK.getInstance().doLogin(parent.parent.adManager.mContext,new GameLoginCallback(this));
    }
}
