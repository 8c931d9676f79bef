package routematch;

/**
 * A position matched to a route: the index of the route point before it (-1: none), its offset along that segment in metres, and its distance from the route.
 */
public class RouteDetail {
    public int prePointIndex = -1;
    /**
     * Measured from the point at prePointIndex, so it only has meaning once that is set.
     */
    public double shapeOffset;
    public double distance;
}
