/*
 * Stand-in for the vendor FLP SDK's JNI facade to the native VDR fusion engine. Its native side is
 * a small stand-in library (stubs/native/flp.c, built by the build); fixes are handed to it as
 * plain values, and its fused fixes come back through onFusedLocation to NativeUtils.
 */
package com.didi.flp.v3.jni;

import android.location.Location;

import com.didichuxing.bigdata.dp.locsdk.common.DidiWifiLocation;

public class JniUtils {

    static {
        System.loadLibrary("flp");
    }

    public static native void initWrapper(int mode, boolean debug, boolean minSystem, boolean useGnss,
                                          int fusionVersion, boolean is84);

    public static native void startVDR();

    public static native void stopVDR();

    public static native void setEphFilePath(String path);

    public static native void setGNSSMeasurements(String measurements);

    public static native void updateAcceleration(float[] acc, long localTimeMills, long timeStampMs);

    public static native void updateGyroscope(float[] gyro, long localTimeMills, long timeStampMs);

    public static native void updateOrientation(float x, float y, float z, long localTimeMills);

    public static native void updateSensorData(int size);

    public static native void setNaviStop(int flag);

    public static native void setDeviceModel(String model);

    public static native void setOrderId(int orderStartFlag, String orderId);

    public static native void setOrderStage(int orderStage);

    public static native void updateRouteIds(long[] allRouteIds, long currentRouteId);

    public static native void updateRgBytes(byte[] bytes, int length);

    public static void updateGps(Location location, boolean hasElapsedTime) {
        int satellites = location.getExtras() == null ? 0 : location.getExtras().getInt("didi_fix_satellite_num");
        nativeUpdateGps(location.getLatitude(), location.getLongitude(), location.getAccuracy(),
                location.getBearing(), location.getSpeed(), location.getTime(), satellites);
    }

    public static void updateWifiLocation(DidiWifiLocation location) {
        nativeUpdateWifi(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getTime());
    }

    private static native void nativeUpdateGps(double lat, double lon, float accuracy, float bearing, float speed,
                                               long time, int satellites);

    private static native void nativeUpdateWifi(double lat, double lon, float accuracy, long time);

    /** Called by the native engine with each line of its log. */
    static void onNativeLog(String line) {
        android.util.Log.i("FlpNative", line);
    }

    /** Called by the native engine for each fused fix. */
    static void onFusedLocation(double lat, double lon, float accuracy, float bearing, float speed, long time,
                                int slopeStatus, int lowConfidenceStatus) {
        NativeUtils.dispatch(lat, lon, accuracy, bearing, speed, time, slopeStatus, lowConfidenceStatus);
    }
}
