// Stand-in for the vendor login SDK's log: writes to the Android log under one tag.
package com.didi.unifylogin.utils;

import android.util.Log;

public class LoginLog {
    private static final String TAG = "OneLogin";

    public static void write(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
