package diagnostics;

import android.util.Log;

/**
 * Debug log of the departure helpers.
 */
public class Logger {

    public static void log(String tag, String msg) {
        // Debug level; the tag is passed through unchanged.
        Log.d(tag, msg);
    }
}
