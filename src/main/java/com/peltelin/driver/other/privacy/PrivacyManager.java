/*
 * Stores the driver's privacy-policy choice in the private "privacy" preferences under the key
 * "allowed".
 */
package com.peltelin.driver.other.privacy;

import android.content.Context;
import android.content.SharedPreferences;

import com.peltelin.driver.sdk.DriverApplication;

/**
 * Whether the driver has accepted the privacy policy; device data may be read only then.
 */
public final class PrivacyManager {

    private static final PrivacyManager INSTANCE = new PrivacyManager();

    public static PrivacyManager getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        // Depends on DriverApplication.getAppContext, which is non-null only after
        // DriverApplication.onCreate has run.
        return DriverApplication.getAppContext().getSharedPreferences("privacy", Context.MODE_PRIVATE);
    }

    public boolean isPrivacyAllowed() {
        // Defaults to false, so a fresh install counts as not allowed.
        return prefs().getBoolean("allowed", false);
    }

    public void setPrivacyAllowed(boolean allowed) {
        // apply updates the in-memory value at once and writes it to disk in the background.
        prefs().edit().putBoolean("allowed", allowed).apply();
    }
}
