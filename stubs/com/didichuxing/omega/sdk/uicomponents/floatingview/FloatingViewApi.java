// Stand-in for the vendor analytics SDK's floating debug view (a UI overlay, not rebuilt).
package com.didichuxing.omega.sdk.uicomponents.floatingview;

public class FloatingViewApi {
    private static volatile boolean inited;

    public static void init() {
        inited = true;
    }

    public static void uninit() {
        inited = false;
    }

    public static boolean isInited() {
        return inited;
    }
}
