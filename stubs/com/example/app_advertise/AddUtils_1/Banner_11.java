// Stand-in for the ad network's banner: loads no ad and calls no network; it shows a plain "Ad"
// in the place of the banner.
package com.example.app_advertise.AddUtils_1;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Banner_11 {

    public Banner_11(int position, Activity activity, RelativeLayout container, int adsCount) {
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        container.addView(ad);
    }
}
