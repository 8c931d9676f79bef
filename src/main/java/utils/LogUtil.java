/*
 * Writes tagged lines to the Android log at info level.
 */
package utils;

import android.util.Log;

public final class LogUtil {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
