package nav.model;

/**
 * Told the route events of the engine.
 */
public interface RouteEventListener {
}
