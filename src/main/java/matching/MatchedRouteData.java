package matching;

/**
 * Route data matched to the car position, handed to the engine.
 */
public class MatchedRouteData {
}
