// Stand-in for the vendor security SDK (native, not rebuilt): keeps its mode and account callback,
// and writes the events it is given to the log (tag "SecurityWrapper") in place of the native reporter.
package com.didi.security.wireless.adapter;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

public class SecurityWrapper {
    public enum uMode { COM, UNCOM }

    private static volatile uMode mode;
    private static volatile ISecurityInfo info;
    private static final String TAG = "SecurityWrapper";

    public static void setMode(Context context, uMode m) {
        mode = m;
    }

    public static void init(Context context, ISecurityInfo securityInfo) {
        info = securityInfo;
        securityInfo.onInit(0);
    }

    public static void reportEvent(String event, String value) {
        Log.i(TAG, mode + " " + event + ":" + value);
    }

    public static void logEvent(String event) {
        Log.i(TAG, mode + " " + event);
    }

    public static void onTouchEvent(MotionEvent ev) {
    }

    /** The value tagged with the signed-in uid, or the value alone before init. */
    public static String getSecurityValue(String rawValue) {
        ISecurityInfo i = info;
        return i == null || i.getUid() == null ? rawValue : rawValue + "|" + i.getUid();
    }

    public static void reset() {
        Log.i(TAG, mode + " reset");
    }
}
