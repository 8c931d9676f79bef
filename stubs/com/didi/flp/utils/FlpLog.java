/*
 * Stand-in for the vendor FLP SDK's log: lines go to the platform log.
 */
package com.didi.flp.utils;

import android.util.Log;

public class FlpLog {

    public static void log(String msg) {
        Log.i("FLP", msg);
    }

    public static void logUpdate(String msg) {
        Log.d("FLP", msg);
    }
}
