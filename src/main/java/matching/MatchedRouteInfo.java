package matching;

/**
 * Where the car is matched on the route: the point index and the offset past it.
 */
public class MatchedRouteInfo {
}
