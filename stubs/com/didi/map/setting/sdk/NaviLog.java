// Stand-in for the vendor map-setting SDK's log: tagged lines to android.util.Log.
package com.didi.map.setting.sdk;

import android.util.Log;

public class NaviLog {
    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
