/*
 * Splash screen that waits for user consent, then shows a landscape splash ad before opening
 * FirstActivity. onCreate reads the "yssm" flag from the "person" preferences. Once consent
 * exists, it calls initSdk, whose success leads to initAD, a permission check and then
 * fetchSplashAd. SDK init failure, onAdFailed(int, String), an exception while building the ad and
 * a denied phone-state permission each end in goMainActivity. The mCanJump flag, toggled by
 * onPause, onResume and next, lets the jump to FirstActivity happen only after the ad is dismissed
 * and the activity is in the foreground.
 */
package com.example.carson_ho.webview_demo.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.bbn.jdxsrsjdzz.nearme.gamecenter.R;
import com.example.carson_ho.webview_demo.FirstActivity;
import com.example.carson_ho.webview_demo.MainApplication;
import com.example.carson_ho.webview_demo.Yssm;
import com.heytap.msp.mobad.api.InitParams;
import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.LandSplashAd;
import com.heytap.msp.mobad.api.listener.IInitListener;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

import java.util.ArrayList;
import java.util.List;

public class LandSplashActivity extends Activity implements ISplashAdListener {
    private static final String TAG = "LandSplashActivity";

    //广告请求超时时间
    private static final int FETCH_TIME_OUT = 3000;

    /**
     * Title and description handed to the splash ad through SplashAdParams.
     */
    private static final String APP_TITLE = "HEYTAP广告联盟";
    private static final String APP_DESC = "让天下没有难做的广告";

    //Android 6.0运行时权限请求代码
    private static final int REQUEST_PERMISSIONS_CODE = 100;

    /**
     * Kept so onDestroy can release the ad; it stays null if construction throws or fetchSplashAd
     * never runs.
     */
    private LandSplashAd mLandSplashAd;

    /**
     * Filled by checkAndRequestPermissions with permissions not yet granted, then copied into the
     * array passed to requestPermissions.
     */
    private List<String> mNeedRequestPMSList = new ArrayList<>();

    // 是否允许跳转到主页面
    private boolean mCanJump = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate and setContentView so that, on API 28 and above, the window
        // extends into the display cutout area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES; //全面屏幕
            getWindow().setAttributes(lp);
        }

        super.onCreate(savedInstanceState);
        activity = this;
        context =this;

        //设置一个sharepre表用来记录用户是否同意用户协议
        person = context.getSharedPreferences("person", Activity.MODE_PRIVATE);
        // Defaults to false when the key is absent, so a first launch goes to the Yssm consent
        // screen.
        boolean yssm = person.getBoolean("yssm", false);
        MainApplication mainApplication = new MainApplication();

        if (yssm){
            mainApplication.startYM();
            initSdk();
        }else {
            Intent intent = new Intent();
            // The callback ignores isAuth, so startYM and initSdk run whenever Yssm invokes it.
            Yssm.authCallback = new Yssm.authCallback() {
                @Override
                public void callback(boolean isAuth) {
                    mainApplication.startYM();
                    initSdk();
                }
            };
            intent.setClass(LandSplashActivity.this, Yssm.class);
            startActivity(intent);
            finish();
        }

        // This runs on both branches, including the one that has just called finish.
        setContentView(R.layout.activity_splash);
    }

    /**
     * Holds the consent flag under the key "yssm".
     */
    SharedPreferences person;
    /**
     * Static references to the most recently created instance, assigned in onCreate.
     */
    public static Context context;
    public static Activity activity;


    private void initSdk() {

        InitParams initParams = new InitParams.Builder()
                .setDebug(true)
                .build();

        // initAD runs only from onSuccess. onFailed goes straight to FirstActivity.
        MobAdManager.getInstance().init(LandSplashActivity.this, Constants.APP_ID, initParams, new IInitListener() {
            @Override
            public void onSuccess() {
                Log.d("MobAdDemoApp", "IInitListener onSuccess");
                initAD();
            }

            @Override
            public void onFailed(String errMsg) {
                Log.d("MobAdDemoApp", "IInitListener onFailed");
                goMainActivity();
            }
        });



    }




    private void initAD() {
        // Hides the status and navigation bars in sticky immersive mode so the splash ad fills the
        // screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }

        // Runtime permissions exist from API 23, the first level above LOLLIPOP_MR1; older devices
        // fetch the ad at once.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            checkAndRequestPermissions();
        } else {
            fetchSplashAd();
        }

    }

    /**
     * 拉取开屏广告
     *
     */
    private void fetchSplashAd() {
        try {

        SplashAdParams params = new SplashAdParams.Builder()
                .setFetchTimeout(FETCH_TIME_OUT)
                .setTitle(APP_TITLE)
                .setDesc(APP_DESC)

                .build();
            // This activity is both the host and the ISplashAdListener, so the callbacks below
            // decide when to leave.
            mLandSplashAd = new LandSplashAd(this, Constants.LAND_SPLASH_POS_ID, LandSplashActivity.this, params);

        }catch (Exception e) {
            // Any exception while building the params or the ad skips straight to the main screen.
            Log.w(TAG, "", e);
            goMainActivity();
        }


    }

    /**
     * 跳转到主页面
     */

    private void next() {
        // Needs two signals: the first call only arms mCanJump, and the second navigates. Example:
        // if the ad is dismissed while the activity is resumed, onResume has already set the flag,
        // so it jumps at once. If the ad is dismissed while paused after a click, onPause has
        // cleared the flag, so this call sets it, and the next onResume calls next again to jump.
        if (mCanJump) {
            goMainActivity();
        } else {
            mCanJump = true;
        }
    }


    @Override
    public void onAdShow() {
        Log.d(TAG, "onAdShow");
    }

    /**
     * Only the (int, String) overload moves on to FirstActivity; this overload has an empty body.
     */
    @Override
    public void onAdFailed(String s) {

    }


    @Override
    public void onAdShow(String p0) {
        Log.d(TAG, "onAdShow:" + p0);
    }

    @Override
    public void onAdFailed(int code, String msg) {
        Log.d(TAG, "onAdFailed code:" + code + ",msg:" + msg);
        // A failed ad load leaves immediately, without waiting for mCanJump.
        goMainActivity();
    }

    @Override
    public void onAdClick() {
        Log.d(TAG, "onAdClick");
    }

    @Override
    public void onAdDismissed() {
        Log.d(TAG, "onAdDismissed");
        next();
    }

    @Override
    protected void onResume() {
        Log.d(TAG, "onResume");
        super.onResume();
        // A true flag here means the ad was dismissed while paused, so resuming completes the
        // jump. Otherwise the flag is armed for a later dismissal.
        if (mCanJump) {
            next();
        }
        mCanJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(TAG, "onPause");
        // Clearing the flag on pause means a dismissal in the background only arms it instead of
        // launching FirstActivity.
        mCanJump = false;
    }


    /**
     * 销毁开屏广告
     */
    @Override
    protected void onDestroy() {
        // Null when the ad was never built, for example on the consent path or after an SDK init
        // failure.
        if (mLandSplashAd != null) {
            mLandSplashAd.destroyAd();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //屏蔽返回键和Home键
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            // Returning true consumes the event, so these keys don't leave the splash while the ad
            // flow runs.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    /**
     * 6.0以上需要动态申请权限
     */
    private void checkAndRequestPermissions() {

        // Android 10及以上不申请READ_PHONE_STATE
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // READ_PHONE_STATE is checked only below API 29.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                mNeedRequestPMSList.add(Manifest.permission.READ_PHONE_STATE);
            }
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            mNeedRequestPMSList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        // With nothing missing, no dialog is shown and the ad is fetched at once. Otherwise
        // onRequestPermissionsResult continues the flow.
        if (mNeedRequestPMSList.size() == 0) {
            fetchSplashAd();
        } else {
            String[] temp = new String[mNeedRequestPMSList.size()];
            mNeedRequestPMSList.toArray(temp);
            ActivityCompat.requestPermissions(this, temp, REQUEST_PERMISSIONS_CODE);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSIONS_CODE) {
            // Only READ_PHONE_STATE decides here: a denied storage or location permission still
            // leads to the ad, and on API 29+ the ad is always fetched.
            if (hasNecessaryPMSGranted()) {
                InitParams initParams = new InitParams.Builder()
                        .setDebug(true)
                        .build();

                // The SDK is initialised again here, and fetchSplashAd runs right after this call
                // without waiting for either listener method.
                MobAdManager.getInstance().init(LandSplashActivity.this, Constants.APP_ID, initParams, new IInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d(TAG, "IInitListener onSuccess");
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        Log.d(TAG, "IInitListener onFailed");
                    }
                });
                fetchSplashAd();
            } else {
                goMainActivity();
            }
        }
    }

    /**
     * Finishing after starting FirstActivity keeps the splash out of the back stack.
     */
    public void goMainActivity() {
        Intent intent = new Intent(this, FirstActivity.class);
        startActivity(intent);
        this.finish();
    }

    private boolean hasNecessaryPMSGranted() {
        // Android 10及以上不需要READ_PHONE_STATE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // READ_PHONE_STATE is never requested on API 29+, so nothing is checked there.
            return true;
        } else {
            return ActivityCompat.checkSelfPermission(LandSplashActivity.this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        }
    }

}
