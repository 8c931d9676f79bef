// Stand-in for the vendor key-report SDK's log, over android.util.Log.
package com.didi.sdk.keyreport.tools;

import android.util.Log;

public class ReportLog {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
