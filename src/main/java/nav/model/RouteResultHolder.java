package nav.model;

/**
 * Holds the result of a route query.
 */
public class RouteResultHolder {
    /**
     * One route query's answer: its id, whether it succeeded, and its ETA text.
     */
    public static class RouteResult {
        public long routeId;
        public boolean success;
        public String etaText;
    }
}
