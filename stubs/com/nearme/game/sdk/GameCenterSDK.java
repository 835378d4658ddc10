// Stand-in for the game-center SDK (the sign-in service is not rebuilt): doLogin reports success.
package com.nearme.game.sdk;

import android.content.Context;

public class GameCenterSDK {
    private static final GameCenterSDK INSTANCE = new GameCenterSDK();
    private String appSecret;
    private Context context;

    public static void init(String appSecret, Context context) {
        INSTANCE.appSecret = appSecret;
        INSTANCE.context = context;
    }

    public static GameCenterSDK getInstance() {
        return INSTANCE;
    }

    public void doLogin(Context context, LoginCallback callback) {
        callback.onSuccess("login " + context.getPackageName());
    }
}
