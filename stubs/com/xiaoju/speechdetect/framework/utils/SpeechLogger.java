// Stand-in for the vendor speech-detect SDK's logger, over android.util.Log.
package com.xiaoju.speechdetect.framework.utils;

import android.util.Log;

public class SpeechLogger {
    public static final String TAG = "SpeechDetect";

    public static void logI(String msg) {
        Log.i(TAG, msg);
    }
}
