// Stand-in for the vendor mode-settings module's dependencies on the app: its log (tag "ModeSettings").
package com.didi.sdk.business.core.modesettings;

import android.util.Log;

/**
 * What the mode-settings module takes from the app: its log.
 */
public final class SpiDepsApi {
    public static final String TAG = "ModeSettings";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }
}
