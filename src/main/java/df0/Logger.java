package df0;

import android.util.Log;

/**
 * Error log of the POI bubble helpers.
 */
public class Logger {

    public static void error(String tag, String msg) {
        // Error level; the tag is passed through as given.
        Log.e(tag, msg);
    }
}
