package com.example.app_advertise.AddUtils_1;

/**
 * Set when the splash screen hands on to the next screen, so the splash finishes on its next resume.
 */
public class advertise_constants {
    public static boolean is_activity_changed = false;
}
