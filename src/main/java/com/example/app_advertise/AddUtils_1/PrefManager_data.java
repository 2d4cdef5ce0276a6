/*
 * Gives read access to the ad config: a JSON string stored under json_data in the private ads_data
 * preferences file. HubTest writes to the same names to feed ThankActivity.
 */
package com.example.app_advertise.AddUtils_1;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the ad config JSON kept in the app's shared preferences. Null when none is kept.
 */
public class PrefManager_data {
    private static final String PREF_NAME = "ads_data";
    private static final String KEY_JSON_DATA = "json_data";
    private SharedPreferences pref;

    public PrefManager_data(Context context) {
        pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getJsonData() {
        // A missing key gives null; a stored empty string would come back as it is.
        return pref.getString(KEY_JSON_DATA, null);
    }
}
