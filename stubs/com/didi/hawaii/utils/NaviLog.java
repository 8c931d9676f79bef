// Stand-in for the vendor map SDK's navigation log: tagged lines and the log root folder.
package com.didi.hawaii.utils;

import android.util.Log;

public class NaviLog {
    public static String rootDir = "";

    public static String getRootDir() {
        return rootDir;
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
