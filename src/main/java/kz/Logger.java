/*
 * Writes to Android's log under the DetectEngine tag, except d, which takes the caller's tag.
 */
package kz;

import android.util.Log;

/**
 * The detection engine's log.
 */
public final class Logger {

    private static final String TAG = "DetectEngine";

    private Logger() {
    }

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        // valueOf turns a null message into the text null.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
