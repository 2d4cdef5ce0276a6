/*
 * Tests RemoteActivity against a shadowed ConsumerIrManager whose hasIrEmitter answer each test
 * sets. Each test opens the remote with a savedname extra, presses buttons by clicking views, and
 * reads the temperature and fan labels. Vibration is read from the shadow Vibrator right after a
 * press, then the main looper runs 250 ms so that delayed work finishes before the next check.
 */
package com.fenrivio.accontrol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.hardware.ConsumerIrManager;
import android.os.Vibrator;

import com.fenrivio.accontrol.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * The remote control. Robolectric has no consumer-IR service: the shadow below stands in for the
 * phone's IR hardware, with or without an emitter.
 */
@Config(shadows = RemoteControlTest.ShadowIrHardware.class)
public class RemoteControlTest extends ScreenTest {

    /**
     * Robolectric uses this class in place of ConsumerIrManager; the empty constructor keeps the
     * real one from looking up a service that Robolectric lacks.
     */
    @Implements(ConsumerIrManager.class)
    public static class ShadowIrHardware {
        /**
         * Static, so openRemote sets it to true before each test, and a test may turn it off
         * before its first press.
         */
        static boolean hasEmitter;

        @Implementation
        protected void __constructor__(Context context) {
        }

        @Implementation
        protected boolean hasIrEmitter() {
            return hasEmitter;
        }
    }

    private RemoteActivity remote;

    @Before
    public void openRemote() {
        ShadowIrHardware.hasEmitter = true;
        // The remote shows the savedname extra as its title.
        remote = Robolectric.buildActivity(RemoteActivity.class,
                new Intent().putExtra("savedname", "Bedroom AC")).setup().get();
    }

    private void press(int control, int times) {
        for (int i = 0; i < times; i++) {
            remote.findViewById(control).performClick();
        }
    }

    private String temperature() {
        return text(remote, R.id.txttemp);
    }

    /**
     * Whether the last press vibrated: each vibration ends 100 ms after it starts. It lets the
     * power switch's 250 ms delay pass too.
     */
    private boolean vibrated() {
        boolean vibrating = shadowOf((Vibrator) remote.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
        idle(250);
        return vibrating;
    }

    private void switchOn() {
        press(R.id.imgswitch, 1);
        vibrated();
    }

    @Test
    public void powerTemperatureFanAndSwing() {
        assertEquals("Bedroom AC", text(remote, R.id.title));
        // Right after the power press the label reads On; the temperature appears only once
        // vibrated has let the 250 ms delay pass.
        press(R.id.imgswitch, 1);
        assertEquals("On", temperature());
        assertTrue(vibrated());
        // Switching on starts at 24 degrees with Fan Medium.
        assertEquals("24° C", temperature());
        assertEquals("Fan Medium", text(remote, R.id.Fantype));

        press(R.id.btntempup, 1);
        assertEquals("25° C", temperature());
        assertTrue(vibrated());
        // Two presses down from 25 give 23.
        press(R.id.btntempdown, 2);
        assertEquals("23° C", temperature());
        press(R.id.btnspeed, 1);
        assertEquals("Fan High", text(remote, R.id.Fantype));
        // Called only to let the delay pass between presses.
        vibrated();
        press(R.id.btnswing, 1);
        assertTrue(vibrated());

        press(R.id.imgswitch, 1);
        assertEquals("Off", temperature());
        // Switching off empties the fan label.
        assertEquals("", text(remote, R.id.Fantype));
        assertTrue(vibrated());
    }

    @Test
    public void temperatureStopsAt30And18() {
        switchOn();
        // Six presses up from 24 reach 30, the upper limit.
        press(R.id.btntempup, 6);
        assertEquals("30° C", temperature());
        vibrated();
        // A seventh press leaves the value at 30 and does not vibrate, so a vibration marks a real
        // change.
        press(R.id.btntempup, 1);
        assertEquals("30° C", temperature());
        assertFalse("a press at the limit does not vibrate", vibrated());
        // Twenty presses down would go far below 18, but the value stops there.
        press(R.id.btntempdown, 20);
        assertEquals("18° C", temperature());
    }

    @Test
    public void fanCyclesBackToMediumAfterFourPresses() {
        switchOn();
        // Starting from Medium, the fan goes High, Auto, Low and back to Medium.
        String[] cycle = {"Fan High", "Fan Auto", "Fan Low", "Fan Medium"};
        for (String fan : cycle) {
            press(R.id.btnspeed, 1);
            assertEquals(fan, text(remote, R.id.Fantype));
        }
    }

    @Test
    public void pressesWhileOffChangeNothing() {
        // The remote opens switched off, and these presses change no label and cause no vibration.
        press(R.id.btntempup, 1);
        press(R.id.btnspeed, 1);
        press(R.id.btnswing, 1);
        assertEquals("Off", temperature());
        assertEquals("", text(remote, R.id.Fantype));
        assertFalse(vibrated());
    }

    @Test
    public void withoutEmitterOnlyToastShows() {
        // Set before switchOn, so every press in this test sees no emitter.
        ShadowIrHardware.hasEmitter = false;
        switchOn();
        press(R.id.btntempup, 1);
        assertEquals("Phone has No IR-Blaster", ShadowToast.getTextOfLatestToast());
        press(R.id.btnspeed, 1);
        press(R.id.btnswing, 1);
        // Power still switches on to 24 and Fan Medium, but the later temperature, fan and swing
        // presses change nothing.
        assertEquals("24° C", temperature());
        assertEquals("Fan Medium", text(remote, R.id.Fantype));
        assertFalse(vibrated());
        // Counts the toasts shown in this test only, since Robolectric clears them between tests.
        assertEquals(3, ShadowToast.shownToastCount());
    }
}
