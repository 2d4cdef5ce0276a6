/*
 * Finds the app's entry screen by resolving a MAIN/LAUNCHER intent against the manifest, so the
 * test follows whichever activity is declared there. It checks that the splash fills both banner
 * places, that skip leads to StartActivity with its banner, and that the splash finishes once it
 * resumes after handing on.
 */
package com.fenrivio.accontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.fenrivio.accontrol.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Starts the app as the launcher does, from the manifest's MAIN/LAUNCHER activity. It is also the
 * README's start command.
 */
public class LaunchTest extends ScreenTest {

    @Test
    public void launcherOpensSplashAndSkipLeadsToHub() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one launcher activity must resolve; with two, it would be unclear which to test.
        assertEquals(1, launchers.size());
        ActivityController<? extends Activity> splash = Robolectric.buildActivity(
                Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class)).setup();
        // The banner class on the test classpath puts a plain TextView reading Ad into each
        // container it gets.
        assertEquals("Ad", ad(splash.get(), R.id.rl_ad));
        assertEquals("Ad", ad(splash.get(), R.id.rl_b_ad));

        splash.get().findViewById(R.id.btn_skip).performClick();
        Activity hub = next(splash.get());
        assertTrue(hub instanceof StartActivity);
        assertEquals("Start", text(hub, R.id.rlStart));
        assertEquals("Ad", ad(hub, R.id.BannerContainer));

        // Only after a pause and resume following the hand-off does the test expect the splash to
        // finish.
        splash.pause().resume();
        assertTrue(splash.get().isFinishing());
    }
}
