package t60;

import android.util.Log;

/**
 * Debug output of the network statistics.
 */
public final class DebugLog {
    public static void log(String tag, String msg) {
        // Writes at debug level under the caller's tag.
        Log.d(tag, msg);
    }
}
