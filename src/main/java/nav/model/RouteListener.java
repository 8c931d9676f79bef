package nav.model;

/**
 * Told when the current route changes.
 */
public interface RouteListener {
}
