// Stand-in for the game-center SDK's login callback.
package com.nearme.game.sdk;

public interface LoginCallback {
    void onSuccess(String msg);

    void onFailure(String msg, int code);
}
