// Stand-in for the vendor address SDK's logger.
package com.sdk.address.util;

import android.util.Log;

public class AddressLogger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
