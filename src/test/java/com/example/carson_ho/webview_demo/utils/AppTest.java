/*
 * Robolectric tests for the consent, splash, main-screen, login and native-ad flows, running real
 * app classes against the SDK stubs and checking results through stored preferences, started
 * intents, shown dialogs and log tags.
 */
package com.example.carson_ho.webview_demo.utils;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;
import com.example.carson_ho.webview_demo.FirstActivity;
import com.example.carson_ho.webview_demo.Yssm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Asserts that the launcher entry is LandSplashActivity and builds it through setup.
     */
    private Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LandSplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LandSplashActivity.class, launcher).setup().get();
    }

    /**
     * With no stored consent the splash finishes at once and starts the consent screen, which this
     * builds from that intent.
     */
    private Yssm openConsent() {
        assertTrue(launch().isFinishing());
        return Robolectric.buildActivity(Yssm.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /**
     * Reads the pair Yssm writes; false when nothing is stored.
     */
    private boolean consent() {
        return app.getSharedPreferences("person", Activity.MODE_PRIVATE).getBoolean("yssm", false);
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 s, because the log comes from a worker thread;
     * exactly one entry is required, so a repeat also fails.
     */
    private static void awaitLog(String tag) throws InterruptedException {
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag(tag).isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertEquals(1, ShadowLog.getLogsForTag(tag).size());
    }

    @Test
    public void agreeStoresConsentAndStartsStatisticsAndAds() {
        Yssm yssm = openConsent();
        yssm.findViewById(R.id.yssm_agree).performClick();
        assertTrue(yssm.isFinishing());
        assertTrue(consent());
        // Agree must leave exactly one entry each under UMConfigure and MobAdDemoApp.
        assertEquals(1, ShadowLog.getLogsForTag("UMConfigure").size());
        assertEquals(1, ShadowLog.getLogsForTag("MobAdDemoApp").size());
    }

    @Test
    public void disagreeStoresAndStartsNothing() {
        Yssm yssm = openConsent();
        yssm.findViewById(R.id.yssm_disagree).performClick();
        assertTrue(yssm.isFinishing());
        assertFalse(consent());
        // Disagree starts no activity, so the app goes no further.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storedConsentGoesThroughSplashAdToMainScreen() throws Exception {
        // Stored consent makes the splash stay and show its ad instead of the consent screen.
        app.getSharedPreferences("person", Activity.MODE_PRIVATE).edit().putBoolean("yssm", true).apply();
        Activity splash = launch();
        assertFalse(splash.isFinishing());
        assertEquals(1, ShadowLog.getLogsForTag("UMConfigure").size());
        // The splash consumes Back, so it cannot be left during the ad.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        // The zero-filled array reports every permission as granted.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
        // The splash closes at 3000 ms: it is still open after 2900 and finishing after 100 more.
        ShadowLooper.idleMainLooper(2900, MILLISECONDS);
        assertFalse(splash.isFinishing());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertTrue(splash.isFinishing());

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FirstActivity.class.getName(), next.getComponent().getClassName());
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class, next).setup().get();
        WebView webView = (WebView) ((ViewGroup) first.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(Constants.url, shadowOf(webView).getLastLoadedUrl());
        // open throws if the page is not bundled in assets.
        app.getAssets().open("web1/index.html").close();

        // With no network the stub's ad init fails, and the splash goes straight to FirstActivity.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertTrue(launch().isFinishing());
        assertEquals(FirstActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginAndFailedLoginLogInAgain() throws Exception {
        // A bare Activity is enough as the AdManager host.
        AdManager adManager = new AdManager(Robolectric.setupActivity(Activity.class));
        adManager.start();
        // The stub login always succeeds, so the retry path is reached below by calling onFailure
        // directly.
        awaitLog("GameInitLoginCallback");

        new GameInitLoginCallback(new GameInitTask(new AdManagerOuterTask(adManager))).onFailure("failed", 1);
        awaitLog("GameLoginCallback");
    }

    @Test
    public void nativeAdDialogBlocksRequestsUntilClosed() {
        // The flag is static; resetting it keeps an earlier state from blocking this request.
        Constants.isShowNative = false;
        NativeActivity nativeActivity = new NativeActivity(Robolectric.setupActivity(Activity.class));
        nativeActivity.showNativeAD();
        // loadAd posts its result to the main looper; idling runs it and shows the dialog.
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The stub's title: a fixed prefix and the position id NativeActivity requested.
        assertEquals("原生广告 444981", ((TextView) dialog.findViewById(R.id.native_title)).getText().toString());

        dialog.findViewById(R.id.native_img).performClick();
        // Two NativeAd entries: onAdShow from onStart and onAdClick from the click.
        assertEquals(2, ShadowLog.getLogsForTag("NativeAd").size());
        nativeActivity.showNativeAD();
        ShadowLooper.idleMainLooper();
        // Still one dialog: the request is dropped while the flag is true.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        dialog.findViewById(R.id.native_close).performClick();
        nativeActivity.showNativeAD();
        ShadowLooper.idleMainLooper();
        // Closing cleared the flag, so this request opens a second dialog.
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
