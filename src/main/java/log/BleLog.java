/*
 * Writes each message to the debug log under the BleLog tag.
 */
package log;

import android.util.Log;

public class BleLog {
    public static final String TAG = "BleLog";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
