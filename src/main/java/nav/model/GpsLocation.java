/*
 * Mutable location fix carrying coordinates, accuracy, heading, speed, times, altitude and
 * provider. It also holds raw values (orgLat, orgLng, orgDir, orgAcc), a sensor heading, a point
 * type and flag, a satellite count and a BeiDou flag. Fields are public and are also reachable
 * through getters and setters. isGps and isGpsSource classify the fix by a case-insensitive
 * substring match on provider; isSameLocation compares six measured values exactly; toString and
 * toLngLatString render compact text with longitude first.
 */
package nav.model;

public class GpsLocation {

    /**
     * Provider names. isGpsOrVdrProvider searches for GPS_PROVIDER as a lowercase substring, so
     * NETWORK_PROVIDER, which contains neither gps nor vdr, never counts as GPS.
     */
    public static final String GPS_PROVIDER = "gps";
    public static final String NETWORK_PROVIDER = "network";

    public static final int GPS_STATUS_DISABLED = 0;
    public static final int GPS_STATUS_ENABLED = 1;

    public static final int GPS_STATUS_DENIED = 2;

    public static final int GPS_STATUS_AVAILABLE = 3;

    public static final int GPS_STATUS_UNAVAILABLE = 4;

    public static final int GPS_STATUS_UNKNOWN = -1;

    public static final int ERROR_TYPE_OK = 0;        // 正常

    public static final int ERROR_TYPE_NETWORK = 1;   // 网络错误

    public static final int ERROR_TYPE_BAD_JSON = 2;   //json错误

    /**
     * ERROR_TYPE_UNKNOWN is 404, outside the run of the other codes, so checks must compare
     * against each constant rather than a numeric range.
     */
    public static final int ERROR_TYPE_UNKNOWN = 404;

    public static final int ERROR_TYPE_WGS84 = 4;    //wgs84 数据错误

    public double latitude = 0.0;

    public double longitude = 0.0;

    public float accuracy = 0.0F;

    /**
     * This -1 default, like the other fields set to -1 here, stays until a setter or direct
     * assignment changes it. isSameLocation compares direction directly, so two fixes that are
     * both still at -1 match on it.
     */
    public float direction = -1.0F;

    public float velocity = 0.0F;

    public long time = 0L;

    public long localTime = -1;

    public double altitude = 0.0;

    public String provider = "";
    public String source = "";
    public float phoneDirection = -1.0F;

    public float sensorDirection = -1;

    public String flpPoint = "";


    public int pointType = -1;
    public int pointFlag = 0;
    public float orgAcc = -1;
    public float orgDir = -1;

    public int getSatellitesNum() {
        return satellitesNum;
    }

    public int satellitesNum = -1;
    public float nvdrCorrection = -1;
    public double orgLng = -1;
    public double orgLat = -1;
    public boolean isBeiDou = false;


    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getDirection() {
        return direction;
    }

    public float getVelocity() {
        return velocity;
    }

    public long getTime() {
        return time;
    }

    public double getAltitude() {
        return altitude;
    }

    public String getProvider() {
        return provider;
    }

    public String getSource() {
        return source;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    public void setPointFlag(int pointFlag) {
        this.pointFlag = pointFlag;
    }

    public void setFlpPoint(String flpPoint) {
        this.flpPoint = flpPoint;
    }

    public void setNvdrCorrection(float val) {
        this.nvdrCorrection = val;
    }

    /**
     * Returns null in this class, as getReservedInfo does, so callers must handle a null name and
     * info.
     */
    public String getReservedName() {
        return null;
    }

    public String getReservedInfo() {
        return null;
    }

    public void setSensorDirection(float sensorDirection) {
        this.sensorDirection = sensorDirection;
    }

    public float getSensorDirection() {
        return sensorDirection;
    }


    public double getOrgLat() {
        return this.orgLat;
    }

    public void setOrgLat(double orgLat) {
        this.orgLat = orgLat;
    }

    public double getOrgLng() {
        return this.orgLng;
    }

    public void setOrgLng(double orgLng) {
        this.orgLng = orgLng;
    }

    public float getOrgDir() {
        return this.orgDir;
    }

    public void setOrgDir(float orgDir) {
        this.orgDir = orgDir;
    }

    public float getOrgAcc() {
        return this.orgAcc;
    }

    public void setOrgAcc(float orgAcc) {
        this.orgAcc = orgAcc;
    }

    public int getPointType() {
        return this.pointType;
    }

    public int getPointFlag() {
        return this.pointFlag;
    }

    public String getFlpPoint() {
        return this.flpPoint;
    }

    public float getNvdrCorrection() {
        return this.nvdrCorrection;
    }

    public void setSatellitesNum(int num) {
        this.satellitesNum = num;
    }


    /**
     * Gives the same result as isGpsSource.
     */
    public boolean isGps() {
        return isGpsSource();
    }

    @Override
    public String toString() {
        // Prints longitude, latitude, velocity, time, localTime, provider, direction,
        // sensorDirection, nvdrCorrection (labelled nvdrc:), pointFlag, pointType, source,
        // satellitesNum and isBeiDou, omitting accuracy, altitude and the org fields. For example,
        // a default fix with longitude 116.3, latitude 39.9 and provider gps prints [116.3, 39.9,
        // 0.0, 0, -1, gps, -1.0, -1.0, nvdrc:-1.0, 0, -1, , -1, false].
        return ("[" + longitude +        // lng
                ", " + latitude +       // lat
                ", " + velocity +       // speed
                ", " + time +
                ", " + localTime +
                ", " + provider +
                ", " + direction +
                ", " + sensorDirection +
                ", nvdrc:" + nvdrCorrection +
                ", " + pointFlag +
                ", " + pointType +
                ", " + source +
                ", " + satellitesNum +
                ", " + isBeiDou) + "]";
    }


    /**
     * Uses exact == on latitude, longitude, direction, altitude, accuracy and velocity, and
     * ignores time, provider and all other fields. Any tiny difference counts as a different
     * location, and NaN never matches, even against itself.
     */
    public boolean isSameLocation(GpsLocation gpsLocation) {
        if (gpsLocation == null) {
            return false;
        }
        return this.getLatitude() == gpsLocation.getLatitude() &&
                this.getLongitude() == gpsLocation.getLongitude() &&
                this.getDirection() == gpsLocation.getDirection() &&
                this.getAltitude() == gpsLocation.getAltitude() &&
                this.getAccuracy() == gpsLocation.getAccuracy() &&
                this.getVelocity() == gpsLocation.getVelocity();
    }

    /**
     * Longitude first: longitude 116.3 and latitude 39.9 give "116.3,39.9".
     */
    public String toLngLatString() {
        return longitude + "," + latitude;
    }


    public boolean isGpsSource() {
        // When StringUtil.isEmpty reports the provider as empty, the result is false without the
        // substring test.
        if (com.didi.hawaii.utils.StringUtil.isEmpty(provider)) {
            return false;
        }

        return isGpsOrVdrProvider(provider);
    }


    public static boolean isGpsOrVdrProvider(String provider) {
        // Case-insensitive substring test: "GPS", "fused_gps" and "VDR" return true, while
        // "network" returns false. A null provider throws NullPointerException here, because
        // toLowerCase is called on it.
        return provider.toLowerCase().contains(GPS_PROVIDER) || provider.toLowerCase().contains("vdr");
    }
}
