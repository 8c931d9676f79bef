package traffic;

/**
 * Traffic on the rest of the route from an index.
 */
public class TrafficInfo {
    public int distance;
    public int seconds;
    public int status;
}
