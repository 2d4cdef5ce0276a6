/*
 * Holds one exit ad's three string fields, set once in the constructor, with getters only for
 * enabled and view_id.
 */
package com.example.app_advertise.AddUtils_1.Parcebles_ads;

/**
 * One entry of the exit_ads array of the ad config.
 */
public class Exit_ads {
    private String exit_id;
    private String view_id;
    /**
     * Kept as raw text, not a boolean; HubTest expects an entry with TRUE to count as enabled.
     */
    private String enabled;

    public Exit_ads(String exit_id, String view_id, String enabled) {
        this.exit_id = exit_id;
        this.view_id = view_id;
        this.enabled = enabled;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getView_id() {
        return view_id;
    }
}
