// Stand-in for the vendor location SDK's log: writes to the Android log under one tag.
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class LogHelper {
    private static final String TAG = "LocSDK";

    public static void init(Context context) {
    }

    public static void release() {
    }

    public static void setLogDir(File dir) {
    }

    public static void write(String msg) {
        Log.i(TAG, msg);
    }

    public static void logInfo(String msg) {
        Log.i(TAG, msg);
    }

    public static void logDebug(String msg) {
        Log.d(TAG, msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, msg);
    }
}
