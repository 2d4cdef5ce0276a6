/*
 * Base class for the screen tests. It runs them under Robolectric, resets the app's statics before
 * each test, and offers helpers to open a screen, follow the intent a screen started, advance the
 * main looper's clock, read texts, ad places and list rows, and drop the network. Screens are
 * opened with setup, so each is resumed and visible before a test touches it.
 */
package com.fenrivio.accontrol.activity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.Datas;
import com.example.app_advertise.AddUtils_1.advertise_constants;
import com.fenrivio.accontrol.Utils.AllAdsKeyPlace;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the screens under Robolectric and moves between them the way Android does: a screen is
 * opened from the intent that the previous one started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

    /** The app keeps this state in statics, which outlive one test. */
    @Before
    public void resetSharedState() {
        // Tests that need a brand set their own; this value only keeps one test's choice from
        // reaching the next.
        AllAdsKeyPlace.rname = "Test ";
        Datas.is_from_dialog_back = false;
        Datas.is_from_back = false;
        advertise_constants.is_activity_changed = false;
        All_Banner_Data.exit_add_list = null;
    }

    static <T extends Activity> T open(Class<T> screen) {
        // setup runs create, start, postCreate, resume and visible, so the views are attached and
        // can be clicked.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that this one started last. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // Takes the next started intent off the shadow's queue, so a second call sees the one
        // after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void idle(long millis) {
        // Moves the main looper's clock forward and runs everything due by then; no real time
        // passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of what an ad stand-in put into its place. */
    static String ad(Activity screen, int place) {
        // Reads the place's first child as a TextView, which is what the banner code on the test
        // classpath adds.
        return ((TextView) ((ViewGroup) screen.findViewById(place)).getChildAt(0)).getText().toString();
    }

    /** The texts of the rows that a list shows, after a layout pass. */
    static List<String> rows(Activity screen, int list, int rowText) {
        RecyclerView view = screen.findViewById(list);
        // A RecyclerView creates rows only during layout, which Robolectric does not run by
        // itself; the 20000-pixel height leaves room for many rows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            // Only children that were laid out are read, so rows beyond the height would be
            // missed.
            texts.add(((TextView) view.getChildAt(i).findViewById(rowText)).getText().toString());
        }
        return texts;
    }

    static void goOffline() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what ConnectionDetector treats as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }
}
