// Stand-in for the vendor report SDK's logger, over android.util.Log.
package com.didi.sdk.keyreport.tools;

import android.util.Log;

public class ReportLogger {
    public static void warn(String tag, String format, Object... args) {
        Log.w(tag, String.format(format, args));
    }

    public static void error(String tag, Throwable e, String msg) {
        Log.e(tag, msg, e);
    }

    public static void debug(String tag, String format, String arg) {
        Log.d(tag, String.format(format, arg));
    }
}
