// Stand-in for the vendor location SDK's DIDILocation: one location fix (position, accuracy, speed,
// time, provider and source; error 0 for a usable fix).
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;

/**
 * Holds one immutable fix; the full constructor sets time equal to localTime, the coordinate-only
 * one leaves accuracy, speed and error at zero, and the Location one stamps the current clock and
 * reuses the provider as source.
 */
public class DIDILocation {
    public static final String SOURCE_FLP_VDR = "flp-vdr";
    public static final String SOURCE_FLP_INERTIAL = "flp-inertial";

    private final double latitude;
    private final double longitude;
    private final long time;
    private final String provider;
    private final String source;
    private final float accuracy;
    private final float speed;
    private final long localTime;
    private final int error;

    public DIDILocation(double latitude, double longitude, long time, String provider, String source) {
        this(latitude, longitude, 0f, 0f, provider, source, time, 0);
    }

    public DIDILocation(Location location) {
        this(location.getLatitude(), location.getLongitude(), location.getAccuracy(), location.getSpeed(),
                location.getProvider(), location.getProvider(), System.currentTimeMillis(), 0);
    }

    public DIDILocation(double latitude, double longitude, float accuracy, float speed, String provider,
                        String source, long localTime, int error) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = localTime;
        this.provider = provider;
        this.source = source;
        this.accuracy = accuracy;
        this.speed = speed;
        this.localTime = localTime;
        this.error = error;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getTime() {
        return time;
    }

    public String getProvider() {
        return provider;
    }

    public String getSource() {
        return source;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getSpeed() {
        return speed;
    }

    /** When the fix was taken, in this device's clock (ms). */
    public long getLocalTime() {
        return localTime;
    }

    public int getError() {
        return error;
    }

    /** A fix counts when it has no error and a position in range other than (0, 0). */
    public boolean isEffective() {
        return error == 0 && (latitude != 0 || longitude != 0)
                && Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180;
    }

    @Override
    public String toString() {
        return "DIDILocation{" + latitude + "," + longitude + "," + time + "," + provider + "," + source + ",acc=" + accuracy + "}";
    }
}
