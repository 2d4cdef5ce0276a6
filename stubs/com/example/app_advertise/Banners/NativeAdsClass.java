// Stand-in for the ad network's exit-screen native ad: loads no ad and calls no network; it shows
// a plain "Ad" with the ad's id in the place of the ad.
package com.example.app_advertise.Banners;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class NativeAdsClass {

    public void showDialog(Activity activity, RelativeLayout container, String id) {
        TextView ad = new TextView(activity);
        ad.setText("Ad " + id);
        container.addView(ad);
    }
}
