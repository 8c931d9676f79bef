// Stand-in for the vendor safety SDK's event cache: each recorded event is written to the log under
// the tag "SafetyGod", where the app's log upload picks it up.
package com.didi.safety.god.http;

import android.util.Log;

import java.util.Map;

public class DiskCacheManager {
    public static final String TAG = "SafetyGod";

    public static void record(Map<String, Object> data) {
        Log.i(TAG, String.valueOf(data));
    }
}
