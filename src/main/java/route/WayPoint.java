package route;

/**
 * A way point of a route: its point and name.
 */
public class WayPoint {
}
