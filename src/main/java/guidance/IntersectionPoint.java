package guidance;

/**
 * A junction or traffic light point on a route.
 */
public class IntersectionPoint {
}
