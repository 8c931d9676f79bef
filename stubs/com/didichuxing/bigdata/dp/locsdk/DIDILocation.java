// Stand-in for the vendor location SDK's DIDILocation: one location fix (position, time,
// provider and source).
package com.didichuxing.bigdata.dp.locsdk;

import android.location.Location;

public class DIDILocation {
    public static final String SOURCE_FLP_VDR = "flp-vdr";
    public static final String SOURCE_FLP_INERTIAL = "flp-inertial";

    private final double latitude;
    private final double longitude;
    private final long time;
    private final String provider;
    private final String source;

    public DIDILocation(double latitude, double longitude, long time, String provider, String source) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.time = time;
        this.provider = provider;
        this.source = source;
    }

    public DIDILocation(Location location) {
        this(location.getLatitude(), location.getLongitude(), location.getTime(), location.getProvider(), "");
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

    /** A fix counts when it has a position other than (0, 0). */
    public boolean isEffective() {
        return latitude != 0 || longitude != 0;
    }

    @Override
    public String toString() {
        return "DIDILocation{" + latitude + "," + longitude + "," + time + "," + provider + "," + source + "}";
    }
}
