// Stand-in for the ad network's interstitial: shows no ad and calls no network; it opens the
// screen that the caller asked for.
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class Intertial_44 {

    public static void AdShowQue(int position, Activity activity, Context context, Class<?> next, String extra, int adsCount) {
        activity.startActivity(new Intent(context, next));
    }
}
