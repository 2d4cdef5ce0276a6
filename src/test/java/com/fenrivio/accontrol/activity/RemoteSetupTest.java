/*
 * Walks the setup flow screen by screen: the saved list, brand search, connection mode, the
 * connection animation, the test-remote grid and the save screen. Saved names go through
 * DatabaseHelper, and the saved list shows those rows after it resumes. The chosen brand passes
 * between screens in the static AllAdsKeyPlace.rname, which some tests set directly to open a
 * later screen on its own. List rows are read with rows, which forces a layout pass so that
 * children exist before they are clicked.
 */
package com.fenrivio.accontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrivio.accontrol.DatabaseHelper;
import com.fenrivio.accontrol.R;
import com.fenrivio.accontrol.Utils.AllAdsKeyPlace;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

/** From the saved list through adding a remote to saving it. */
public class RemoteSetupTest extends ScreenTest {

    /**
     * Opens a fresh save screen, replaces its prefilled name and saves, then returns the screen
     * that saving started; each call adds one row.
     */
    private static Activity save(String name) throws Exception {
        EditRemoteActivity edit = open(EditRemoteActivity.class);
        ((EditText) edit.findViewById(R.id.edtrename)).setText(name);
        edit.findViewById(R.id.btnsave).performClick();
        return next(edit);
    }

    @Test
    public void savedRemotesAreListedInOrderAndOpen() throws Exception {
        ActivityController<Save_AddRemoteActivity> saved =
                Robolectric.buildActivity(Save_AddRemoteActivity.class).setup();
        // With no rows yet, the empty label shows and the list is hidden.
        assertEquals(View.VISIBLE, saved.get().findViewById(R.id.norec).getVisibility());
        assertEquals(View.GONE, saved.get().findViewById(R.id.rcsaved).getVisibility());

        save("Gree AC");
        save("LG AC");
        save("Gree AC");
        // The saves were made on other screens, so they appear here only after a pause and resume.
        saved.pause().resume();
        assertEquals(View.GONE, saved.get().findViewById(R.id.norec).getVisibility());
        // Duplicate names keep their own rows, in save order.
        assertEquals(Arrays.asList("Gree AC", "LG AC", "Gree AC"), rows(saved.get(), R.id.rcsaved, R.id.ssntitle));

        ((RecyclerView) saved.get().findViewById(R.id.rcsaved)).getChildAt(1).performClick();
        // Child 1 is the second row, from the second save; tapping it opens the remote under that
        // name.
        Activity remote = next(saved.get());
        assertTrue(remote instanceof RemoteActivity);
        assertEquals("LG AC", text(remote, R.id.title));

        saved.get().findViewById(R.id.addbtn).performClick();
        assertTrue(next(saved.get()) instanceof AddNewActivity);
    }

    @Test
    public void offlinePathsOpenTheSameScreens() throws Exception {
        goOffline();
        // Written straight through the helper, so the row exists without using the save screen.
        new DatabaseHelper(RuntimeEnvironment.getApplication()).insertNote("Voltas AC");
        Splash_sc_ad splash = open(Splash_sc_ad.class);
        // Back on the splash hands on to the hub; the test expects the offline paths to reach the
        // same screens.
        splash.onBackPressed();
        Activity hub = next(splash);
        assertTrue(hub instanceof StartActivity);
        hub.findViewById(R.id.rlStart).performClick();
        Activity saved = next(hub);
        assertTrue(saved instanceof Save_AddRemoteActivity);
        saved.findViewById(R.id.addbtn).performClick();
        assertTrue(next(saved) instanceof AddNewActivity);
        // Called only for its layout pass, so that row 0 exists to be clicked.
        rows(saved, R.id.rcsaved, R.id.ssntitle);
        ((RecyclerView) saved.findViewById(R.id.rcsaved)).getChildAt(0).performClick();
        assertEquals("Voltas AC", text(next(saved), R.id.title));
    }

    private static List<String> brandsAfterSearch(Activity add, String query) throws InterruptedException {
        // The row count before the search; the loop below waits until the count changes.
        int shown = rows(add, R.id.rc_newlist, R.id.ssntitle).size();
        ((EditText) add.findViewById(R.id.edtsearch)).setText(query);
        // The filter runs on its own thread and posts its result to the main thread.
        for (int i = 0; i < 400 && rows(add, R.id.rc_newlist, R.id.ssntitle).size() == shown; i++) {
            // At most 400 rounds of 5 ms real time plus 10 ms of looper time, about 2 s real,
            // before it gives up and returns what is shown.
            Thread.sleep(5);
            idle(10);
        }
        return rows(add, R.id.rc_newlist, R.id.ssntitle);
    }

    @Test
    public void brandSearchNarrowsAndTapOpensConnectionMode() throws Exception {
        AddNewActivity add = open(AddNewActivity.class);
        // All 36 brands show before any search.
        assertEquals(36, rows(add, R.id.rc_newlist, R.id.ssntitle).size());
        // The filter ignores case and matches anywhere in the name: sH picks exactly three brands,
        // in list order.
        assertEquals(Arrays.asList("Mitsubishi Heavy Industries", "Sharp", "Toshiba"), brandsAfterSearch(add, "sH"));
        // An empty query restores all 36.
        assertEquals(36, brandsAfterSearch(add, "").size());

        RecyclerView list = add.findViewById(R.id.rc_newlist);
        // Child 6 is the seventh row; the tap stores its brand in AllAdsKeyPlace.rname before
        // ConnectionMode opens.
        list.getChildAt(6).performClick();
        assertEquals("Daikin", AllAdsKeyPlace.rname);
        assertTrue(next(add) instanceof ConnectionMode);

        // The back view finishes the search screen.
        add.findViewById(R.id.back).performClick();
        assertTrue(add.isFinishing());
    }

    /**
     * A chosen option has white text on the gradient drawable and a visible check mark; an
     * unchosen one has black text on white with the check gone.
     */
    private static void assertChosen(Activity mode, boolean chosen, int label, int check) {
        TextView text = mode.findViewById(label);
        assertEquals(chosen ? Color.WHITE : Color.BLACK, text.getCurrentTextColor());
        assertEquals(chosen ? R.drawable.roundcornergradient : R.drawable.roundcornerwhite,
                shadowOf(text.getBackground()).getCreatedFromResId());
        assertEquals(chosen ? View.VISIBLE : View.GONE, mode.findViewById(check).getVisibility());
    }

    @Test
    public void connectionModeHighlightsOneAndNextConnects() throws Exception {
        ConnectionMode mode = open(ConnectionMode.class);
        mode.findViewById(R.id.rlip).performClick();
        assertChosen(mode, true, R.id.txtip, R.id.imgip);
        mode.findViewById(R.id.rlwifi).performClick();
        // Choosing one option clears the other two, so exactly one stays highlighted.
        assertChosen(mode, true, R.id.txtwifi, R.id.imgwifi);
        assertChosen(mode, false, R.id.txtip, R.id.imgip);
        assertChosen(mode, false, R.id.txtir, R.id.imgir);
        mode.findViewById(R.id.rlir).performClick();
        assertChosen(mode, true, R.id.txtir, R.id.imgir);
        assertChosen(mode, false, R.id.txtwifi, R.id.imgwifi);

        mode.findViewById(R.id.txtcncl).performClick();
        // Cancel turns white on the press, goes back to black after 100 ms, and starts no screen.
        assertEquals(Color.WHITE, ((TextView) mode.findViewById(R.id.txtcncl)).getCurrentTextColor());
        idle(100);
        assertEquals(Color.BLACK, ((TextView) mode.findViewById(R.id.txtcncl)).getCurrentTextColor());
        assertNull(shadowOf(mode).getNextStartedActivity());

        mode.findViewById(R.id.txtnxt).performClick();
        // Next also waits for the looper clock before EastConnActivity is started.
        idle(100);
        assertTrue(next(mode) instanceof EastConnActivity);
    }

    @Test
    public void connectingEndsInNextOrRetry() throws Exception {
        boolean sawNext = false;
        boolean sawRetry = false;
        // The outcome is random: connect again until each has shown.
        for (int attempt = 0; attempt < 100 && !(sawNext && sawRetry); attempt++) {
            // Only create is run here, so the listener is attached before start and the first play
            // is counted.
            ActivityController<EastConnActivity> controller = Robolectric.buildActivity(EastConnActivity.class).create();
            EastConnActivity connecting = controller.get();
            // The wait text and the hidden button are already set after onCreate, before the
            // animation starts.
            assertEquals("Please wait while your phone being is connecting to your AC.", text(connecting, R.id.txt));
            assertEquals(View.GONE, connecting.findViewById(R.id.btn).getVisibility());
            LottieAnimationView animation = connecting.findViewById(R.id.animation_view);
            // Robolectric plays an animation through at once, its clock running along, so the
            // test counts the animation's starts.
            final int[] starts = {0};
            animation.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    starts[0]++;
                }
            });
            controller.start().resume().visible();
            // The animation loads on its own thread and starts once it is there.
            for (int i = 0; i < 200 && starts[0] == 0; i++) {
                // At most 200 rounds of 5 ms real time, about one second, for the loading thread
                // to finish and the start to post.
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // One start per connect attempt.
            assertEquals(1, starts[0]);
            // Two seconds of looper time after the play, the button shows with the outcome.
            idle(2000);
            TextView button = connecting.findViewById(R.id.btn);
            assertEquals(View.VISIBLE, button.getVisibility());
            button.performClick();
            // The outcome is read from the button's text after the tap: Next leads to
            // TestRemoteActivity with the success text.
            if (button.getText().toString().equals("Next")) {
                sawNext = true;
                assertEquals("Your Connection is successfully establised.", text(connecting, R.id.txt));
                assertTrue(next(connecting) instanceof TestRemoteActivity);
            } else {
                sawRetry = true;
                assertEquals("Retry", button.getText().toString());
                assertEquals("Please wait while your phone being is connecting to your AC.", text(connecting, R.id.txt));
                // Retry plays the animation again, so starts reaches 2, the wait text returns and
                // the button hides.
                assertEquals(2, starts[0]);
                assertEquals(View.GONE, button.getVisibility());
            }
        }
        // Fails only if one of the two outcomes never came up in 100 attempts.
        assertTrue(sawNext && sawRetry);
    }

    @Test
    public void testRemoteTileTogglesPanelAndYesEdits() throws Exception {
        // Set before opening, because the title is built from rname followed by Remote.
        AllAdsKeyPlace.rname = "Gree";
        TestRemoteActivity test = open(TestRemoteActivity.class);
        assertEquals("Gree Remote", text(test, R.id.title));
        RecyclerView grid = test.findViewById(R.id.rcremotes);
        // Two tiles per row.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        List<String> tiles = rows(test, R.id.rcremotes, R.id.rmtitle);
        assertEquals("Test Remote - 1", tiles.get(0));
        // Tiles are numbered from 1, so the last laid-out tile carries the count that was shown.
        assertEquals("Test Remote - " + tiles.size(), tiles.get(tiles.size() - 1));

        View panel = test.findViewById(R.id.rlbtm);
        assertEquals(View.GONE, panel.getVisibility());
        grid.getChildAt(0).performClick();
        // Tapping the same tile twice shows and then hides the bottom panel.
        assertEquals(View.VISIBLE, panel.getVisibility());
        grid.getChildAt(0).performClick();
        assertEquals(View.GONE, panel.getVisibility());

        grid.getChildAt(0).performClick();
        // No hides the panel after 100 ms and starts nothing.
        test.findViewById(R.id.txtno).performClick();
        idle(100);
        assertEquals(View.GONE, panel.getVisibility());
        assertNull(shadowOf(test).getNextStartedActivity());

        grid.getChildAt(0).performClick();
        // Yes, after 100 ms, opens EditRemoteActivity.
        test.findViewById(R.id.txtyes).performClick();
        idle(100);
        assertTrue(next(test) instanceof EditRemoteActivity);
    }

    @Test
    public void saveStoresNameAndOpensRemote() throws Exception {
        AllAdsKeyPlace.rname = "Gree";
        EditRemoteActivity edit = open(EditRemoteActivity.class);
        // The name field is prefilled with rname followed by AC.
        assertEquals("Gree AC", text(edit, R.id.edtrename));
        edit.findViewById(R.id.btnsave).performClick();
        // Saving leaves exactly one row, holding the prefilled name.
        assertEquals(Arrays.asList("Gree AC"), new DatabaseHelper(edit).getAllNotes());
        Activity remote = next(edit);
        // The saved name is passed on as the savedname extra, which the remote shows as its title.
        assertEquals("Gree AC", remote.getIntent().getStringExtra("savedname"));
        assertEquals("Gree AC", text(remote, R.id.title));
    }

    @Test
    public void emptyNameSavesNothing() {
        EditRemoteActivity edit = open(EditRemoteActivity.class);
        ((EditText) edit.findViewById(R.id.edtrename)).setText("");
        edit.findViewById(R.id.btnsave).performClick();
        assertTrue(new DatabaseHelper(edit).getAllNotes().isEmpty());
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertFalse(edit.isFinishing());
    }
}
