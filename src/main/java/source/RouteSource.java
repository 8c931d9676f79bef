package source;

/**
 * Route data and where it came from.
 */
public class RouteSource {
}
