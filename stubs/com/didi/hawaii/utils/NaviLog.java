// Stand-in for the vendor map SDK's navigation log: tagged lines and the log root folder, "navi_log"
// under the app's files.
package com.didi.hawaii.utils;

import android.util.Log;

import com.didi.hawaii.basic.HWContextProvider;

import java.io.File;

public class NaviLog {
    public static String getRootDir() {
        return new File(HWContextProvider.getContext().getFilesDir(), "navi_log").getPath();
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
