package location;

/**
 * One located point of a route: position, heading, source and times.
 */
public class RoutePoint {
    public double longitude;
    public double latitude;
    public float direction;
    public String provider;
    public long time;
    public long localTime;
}
