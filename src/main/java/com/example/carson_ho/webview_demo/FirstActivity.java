/*
 * Builds the main screen in code, with no layout file: a JavaScript-enabled WebView fills the
 * activity and loads Constants.url, then AdManager starts login and the native ad for this
 * activity.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.example.carson_ho.webview_demo.utils.AdManager;
import com.example.carson_ho.webview_demo.utils.Constants;

/**
 * Main screen: the H5 game page in a WebView. It starts the game-center login and the native ad.
 */
public class FirstActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(Constants.url);

        new AdManager(this).start();
    }
}
