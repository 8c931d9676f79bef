package vg;

import android.util.Log;

/**
 * Log of the recording pipeline.
 */
public final class Logger {
    private static final String TAG = "AudioRecord";

    public static void error(String msg, Throwable tr) {
        // tr may be null, and the line is then logged without a stack trace.
        Log.e(TAG, msg, tr);
    }
}
