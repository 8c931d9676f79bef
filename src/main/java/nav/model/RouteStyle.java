package nav.model;

/**
 * How a route line is drawn: width and colour.
 */
public class RouteStyle {
}
