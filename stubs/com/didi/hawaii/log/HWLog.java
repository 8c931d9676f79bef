// Stand-in for the vendor map SDK's HWLog: tagged log lines handed to the navigation logger the
// app sets (nav.model.NavLogger), else to android.util.Log.
package com.didi.hawaii.log;

import android.util.Log;

import nav.model.NavLogger;

public class HWLog {

    public static NavLogger logger;

    public static void setLogger(NavLogger l) {
        logger = l;
    }

    public static void log(String tag, String msg) {
        log(2, tag, msg);
    }

    public static void info(String tag, String msg) {
        log(2, tag, msg);
    }

    public static void log(int level, String tag, String msg) {
        if (logger != null) {
            logger.onLog(level, tag + ": " + msg);
        } else {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
