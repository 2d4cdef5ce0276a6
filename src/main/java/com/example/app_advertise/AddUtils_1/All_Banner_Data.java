/*
 * Holds ad state in statics that many screens read and write. The state lives for the whole
 * process, so ScreenTest clears exit_add_list before each test, but it leaves the counters alone.
 */
package com.example.app_advertise.AddUtils_1;

import com.example.app_advertise.AddUtils_1.Parcebles_ads.Exit_ads;

import java.util.List;

/**
 * Ad counts that each screen sets before it builds an ad, and the exit ads, null until
 * ThankActivity loads them from the saved ad config.
 */
public class All_Banner_Data {
    public static int ads_count_BANNER = 0;
    public static int ads_count_Inter = 0;
    public static int ads_count_native = 0;
    public static List<Exit_ads> exit_add_list;
}
