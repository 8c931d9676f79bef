package source;

/**
 * Route data and where it came from.
 */
public class RouteSource {
    public byte[] data;
    public int from;
}
