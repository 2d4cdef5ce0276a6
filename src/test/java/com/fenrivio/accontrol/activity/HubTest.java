/*
 * Drives the hub screen, StartActivity, through its actions and checks the exit screen,
 * ThankActivity, that back on the hub opens. Clicks are made on real views. The started intent is
 * read back from Robolectric's shadow, then opened with next from ScreenTest to follow the flow.
 * The exit-ad tests first write an ad config JSON to the same preferences file and key that
 * PrefManager_data reads, then open ThankActivity so that it parses that config.
 */
package com.fenrivio.accontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.example.app_advertise.AddUtils_1.All_Banner_Data;
import com.example.app_advertise.AddUtils_1.ThankActivity;
import com.fenrivio.accontrol.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The hub's actions and the exit screen it leads to. */
public class HubTest extends ScreenTest {

    @Test
    public void startOpensSavedRemotes() throws Exception {
        StartActivity hub = open(StartActivity.class);
        hub.findViewById(R.id.rlStart).performClick();
        assertTrue(next(hub) instanceof Save_AddRemoteActivity);
    }

    @Test
    public void shareOffersAppNameAndStoreLink() {
        StartActivity hub = open(StartActivity.class);
        hub.findViewById(R.id.rlShare).performClick();
        // Sharing goes through a chooser, so the SEND intent sits inside it as EXTRA_INTENT.
        Intent chooser = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        String appName = hub.getString(R.string.app_name);
        assertEquals(appName, send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(appName));
        assertTrue(text.contains("details?id=com.fenrivio.accontrol"));
    }

    @Test
    public void rateOpensMarketOrToastsWithoutOne() {
        StartActivity hub = open(StartActivity.class);
        hub.findViewById(R.id.rlRate).performClick();
        Intent view = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The first tap uses the market URI for the app's own package; Robolectric does not check
        // whether anything handles it yet.
        assertEquals("market://details?id=com.fenrivio.accontrol", view.getDataString());

        // With checkActivities(true), startActivity throws when no activity resolves the intent.
        // Nothing here handles market URIs, so the second tap takes the fallback and shows a
        // toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        hub.findViewById(R.id.rlRate).performClick();
        // The expected text starts with a space and must match the toast exactly.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensExitScreenAndClosingItLeavesTheApp() throws Exception {
        ActivityController<StartActivity> hub = Robolectric.buildActivity(StartActivity.class).setup();
        // Back on the hub starts the exit screen instead of closing the hub.
        hub.get().onBackPressed();
        Activity exit = next(hub.get());
        assertTrue(exit instanceof ThankActivity);
        // ll_cross comes from the ad library's R class, not the app's.
        exit.findViewById(com.example.app_advertise.R.id.ll_cross).performClick();
        assertTrue(exit.isFinishing());

        // The test expects the hub to finish on its next resume once the exit screen has closed,
        // so closing the exit screen leaves the app.
        hub.pause().resume();
        assertTrue(hub.get().isFinishing());
    }

    /**
     * commit writes synchronously, so the config is stored before the next screen reads it.
     */
    private static void keepAdConfig(String json) {
        RuntimeEnvironment.getApplication().getSharedPreferences("ads_data", Context.MODE_PRIVATE)
                .edit().putString("json_data", json).commit();
    }

    /**
     * Opens a fresh exit screen on each call, so it reads whatever config is stored at that
     * moment.
     */
    private static ViewGroup exitAdPlace() {
        return open(ThankActivity.class).findViewById(com.example.app_advertise.R.id.rl_ad);
    }

    @Test
    public void exitScreenShowsFirstEnabledExitAd() {
        // Only the first entry is enabled; its view_id v7 must appear in the text placed in rl_ad.
        keepAdConfig("{\"status\":\"1\",\"exit_ads\":[{\"exit_id\":\"e1\",\"view_id\":\"v7\",\"enabled\":\"TRUE\"},"
                + "{\"exit_id\":\"e2\",\"view_id\":\"v8\",\"enabled\":\"false\"}]}");
        ThankActivity exit = open(ThankActivity.class);
        assertEquals("Ad v7", ad(exit, com.example.app_advertise.R.id.rl_ad));

        // Back on the exit screen finishes it as well.
        exit.onBackPressed();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void exitAdRules() {
        keepAdConfig("{\"status\":\"1\",\"exit_ads\":[{\"exit_id\":\"e1\",\"view_id\":\"v7\",\"enabled\":\"false\"}]}");
        // With the only entry disabled, nothing is added to the ad place.
        assertEquals("a disabled first entry shows nothing", 0, exitAdPlace().getChildCount());

        // Cleared by hand because the config earlier in this test loaded the list, and the next
        // check needs to see that bad JSON leaves it null.
        All_Banner_Data.exit_add_list = null;
        // The JSON is cut off, so parsing fails and no exit ads load.
        keepAdConfig("{\"status\":\"1\",\"exit_ads\":[");
        assertEquals("bad JSON shows nothing", 0, exitAdPlace().getChildCount());
        assertNull(All_Banner_Data.exit_add_list);

        // A status other than 1 makes the exit_ads array be ignored, even though its entry is
        // enabled.
        keepAdConfig("{\"status\":\"0\",\"exit_ads\":[{\"exit_id\":\"e1\",\"view_id\":\"v7\",\"enabled\":\"true\"}]}");
        assertEquals("another status loads nothing", 0, exitAdPlace().getChildCount());
        assertNull(All_Banner_Data.exit_add_list);
    }
}
