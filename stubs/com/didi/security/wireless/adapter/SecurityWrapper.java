// Stand-in for the vendor security SDK (native, not rebuilt): keeps its mode and account callback,
// and queues the events it is given in place of the native reporter.
package com.didi.security.wireless.adapter;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class SecurityWrapper {
    public enum uMode { COM, UNCOM }

    private static volatile uMode mode;
    private static volatile ISecurityInfo info;
    private static final List<String> EVENTS = new ArrayList<>();

    public static void setMode(Context context, uMode m) {
        mode = m;
    }

    public static uMode getMode() {
        return mode;
    }

    public static void init(Context context, ISecurityInfo securityInfo) {
        info = securityInfo;
        securityInfo.onInit(0);
    }

    public static void reportEvent(String event, String value) {
        synchronized (EVENTS) {
            EVENTS.add(event + ":" + value);
        }
    }

    public static void logEvent(String event) {
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
    }

    public static void onTouchEvent(MotionEvent ev) {
    }

    /** The value tagged with the signed-in uid, or the value alone before init. */
    public static String getSecurityValue(String rawValue) {
        ISecurityInfo i = info;
        return i == null || i.getUid() == null ? rawValue : rawValue + "|" + i.getUid();
    }

    public static List<String> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    public static void reset() {
        synchronized (EVENTS) {
            EVENTS.clear();
        }
    }
}
