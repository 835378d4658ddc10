/*
 * Drives the app from its launcher intent like a user and prints each new screen. Each round
 * builds every started activity, lets worker threads and one second of main-looper time pass, and
 * grants any pending permission. It then lists the visible texts and web URLs of the top activity
 * and latest dialog, and taps the text named next in the tap property. Rounds stop after 60, or
 * after 5 in a row where nothing starts, changes or gets tapped.
 */
package com.example.carson_ho.webview_demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// The start (the host's part), run alone: mvn -q test -Dtest=Launch -Dtap=button,...
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();
        // Texts to tap, in order; with no property the list is one empty string, which never
        // matches, since only non-empty texts are read.
        List<String> taps = new ArrayList<>(Arrays.asList(System.getProperty("tap", "").split(",")));
        List<Activity> built = new ArrayList<>();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        String shown = "";
        // Each round waits about 1.2 s (200 ms real sleep, then 1 s of looper time), so a run
        // lasts at most about 72 s.
        for (int round = 0, quiet = 0; round < 60 && quiet < 5; round++, quiet++) {
            // Builds each started activity through setup and takes the next started intent; the
            // update resets quiet after every activity.
            for (; next != null; next = shadowOf(app).getNextStartedActivity(), quiet = 0) {
                if (next.getComponent() != null) {
                    Class<?> cls = Class.forName(next.getComponent().getClassName());
                    built.add(Robolectric.buildActivity(cls.asSubclass(Activity.class), next).setup().get());
                }
            }
            Thread.sleep(200);
            // Advancing the looper clock fires delayed posts such as the splash timer; the real
            // sleep gives worker threads time to log.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String screen = "";
            List<View> views = new ArrayList<>();
            for (Activity activity : built) {
                PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                // 0 is PERMISSION_GRANTED; the zero-filled result array reports every requested
                // permission as granted, and once granted the request is not answered again.
                if (request != null && app.checkSelfPermission(request.requestedPermissions[0]) != 0) {
                    shadowOf(app).grantPermissions(request.requestedPermissions);
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
                }
                // The last unfinished activity in build order gives the heading and the views.
                if (!activity.isFinishing()) {
                    screen = "== " + activity.getClass().getSimpleName();
                    views.clear();
                    collect(activity.getWindow().getDecorView(), views);
                }
            }
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                screen += " + dialog";
                collect(dialog.getWindow().getDecorView(), views);
            }
            View tap = null;
            for (View view : views) {
                if (view instanceof WebView) {
                    screen += "\n  [web] " + shadowOf((WebView) view).getLastLoadedUrl();
                } else if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
                    String text = ((TextView) view).getText().toString();
                    screen += "\n  " + text;
                    // A view is a target only if its text equals the head of the list; of several
                    // matches the last one wins.
                    tap = taps.indexOf(text) == 0 ? view : tap;
                }
            }
            next = shadowOf(app).getNextStartedActivity();
            // An unchanged screen prints nothing and lets quiet grow.
            if (!screen.isEmpty() && !screen.equals(shown)) {
                System.out.println(shown = screen);
                quiet = 0;
            }
            if (tap != null) {
                System.out.println("-- tap " + taps.remove(0));
                tap.performClick();
                quiet = 0;
            }
        }
    }

    private static void collect(View view, List<View> views) {
        views.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), views);
        }
    }
}
