// Stand-in for the vendor address SDK's log.
package com.sdk.address.util;

import android.util.Log;

public class AddressLog {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
