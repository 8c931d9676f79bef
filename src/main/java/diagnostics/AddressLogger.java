package diagnostics;

import android.util.Log;

/**
 * Log of the departure address store, all under one "address" prefix.
 */
public class AddressLogger {

    public static void log(String tag, String msg) {
        // Tag "x" becomes "address_x", which groups these lines in log filters.
        Log.i("address_" + tag, msg);
    }
}
