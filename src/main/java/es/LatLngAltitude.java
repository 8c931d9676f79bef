package es;

/**
 * A coordinate in degrees with an altitude in metres.
 */
public class LatLngAltitude {
    public double latitude;
    /**
     * Plain fields, stored as passed with no range check.
     */
    public double longtitude;
    public double altitude;

    public LatLngAltitude(double latitude, double longtitude, double altitude) {
        this.latitude = latitude;
        this.longtitude = longtitude;
        this.altitude = altitude;
    }
}
