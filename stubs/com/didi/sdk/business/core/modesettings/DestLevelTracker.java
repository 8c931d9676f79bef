// Stand-in for the vendor mode-settings tracker: the chosen destination level goes to the log.
package com.didi.sdk.business.core.modesettings;

import android.util.Log;

public class DestLevelTracker {
    public static final String TAG = "DestLevelTracker";

    public static void report(String title) {
        Log.i(TAG, "dest level " + title);
    }
}
