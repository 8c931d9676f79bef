// Stand-in for the vendor location SDK's settings: locate mode, fused-provider use, permission
// strategy and the navigation listener.
package com.didichuxing.bigdata.dp.locsdk;

public class Config {
    public enum LocateMode {
        HIGH_ACCURACY, SAVE_GPS_POWER
    }

    public enum LocatePermissonStrategy {
        LOCATE_IF_APP_PERMISSON_ALLOWED,
        LOCATE_IF_SYSTEM_PERMISSON_ALLOWED,
        LOCATE_IF_ALL_PERMISSION_ALLOWED,
        LOCATE_INGORE_PERMISSION
    }

    public static volatile LocatePermissonStrategy sPermissionStrategy = LocatePermissonStrategy.LOCATE_IF_SYSTEM_PERMISSON_ALLOWED;
    public static volatile DIDILocationListener mNaviLocListener;
    private static volatile LocateMode locateMode = LocateMode.HIGH_ACCURACY;
    private static volatile boolean useFlp;

    public static LocateMode getLocateMode() {
        return locateMode;
    }

    public static void setLocateMode(LocateMode mode) {
        locateMode = mode;
    }

    public static boolean isUseFlp() {
        return useFlp;
    }

    public static void setUseFlp(boolean use) {
        useFlp = use;
    }
}
