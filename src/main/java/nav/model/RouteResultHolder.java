package nav.model;

/**
 * Holds the result of a route query.
 */
public class RouteResultHolder {
    /**
     * Static, so a RouteResult exists without a holder instance.
     */
    public static class RouteResult {
    }
}
