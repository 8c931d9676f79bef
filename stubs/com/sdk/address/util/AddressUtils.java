// Stand-in for the vendor address SDK's helpers: dp to px and the log.
package com.sdk.address.util;

import android.content.Context;
import android.util.Log;

public class AddressUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
