package util;

import android.util.Log;

/**
 * Log output of the recorder's network code.
 */
public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        // There is no throwable parameter, so errors are logged without a stack trace.
        Log.e(tag, msg);
    }
}
