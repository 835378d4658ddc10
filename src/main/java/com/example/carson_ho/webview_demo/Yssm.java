/*
 * Consent screen with two buttons: agree writes true under key yssm in the private preferences
 * file person, calls the static authCallback with true and closes; disagree closes without
 * writing, so the flag keeps its default.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;

/**
 * 隐私说明: agree stores the consent and calls authCallback; disagree only closes.
 */
public class Yssm extends Activity {

    /**
     * Must be set before agree is tapped, since onClick calls it with no null check.
     */
    public static authCallback authCallback;

    public interface authCallback {
        void callback(boolean isAuth);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yssm);

        findViewById(R.id.yssm_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSharedPreferences("person", Activity.MODE_PRIVATE).edit().putBoolean("yssm", true).apply();
                authCallback.callback(true);
                finish();
            }
        });
        findViewById(R.id.yssm_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
