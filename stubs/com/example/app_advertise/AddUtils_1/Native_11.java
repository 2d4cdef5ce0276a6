// Stand-in for the ad network's native ad: loads no ad and calls no network; it shows a plain "Ad"
// in the place of the native ad.
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Native_11 {

    public Native_11(int position, Activity activity, RelativeLayout container, RelativeLayout layout, int adsCount, boolean large) {
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        container.addView(ad);
    }
}
