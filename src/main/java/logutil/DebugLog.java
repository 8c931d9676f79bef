package logutil;

import android.util.Log;

/**
 * The logging library's own debug output.
 */
public final class DebugLog {
    /**
     * Every debug line of the library is logged under this one tag.
     */
    public static final String TAG = "Logging";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
