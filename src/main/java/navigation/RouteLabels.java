/*
 * Maps route labels to display labels. Any of the three numbered labels, or any text containing
 * BACKUP_LABEL, counts as a route label. A null label throws NullPointerException in isRouteLabel.
 */
package navigation;

public class RouteLabels {
    public static final String BACKUP_LABEL = "备选";
    public static final String CURRENT_ROUTE_LABEL = "当前路线";
    public static final String ROUTE_ONE_LABEL = "路线一";
    public static final String ROUTE_THREE_LABEL = "路线三";
    public static final String ROUTE_TWO_LABEL = "路线二";

    public static boolean isRouteLabel(String label) {
        return ROUTE_ONE_LABEL.equals(label) || ROUTE_TWO_LABEL.equals(label) || ROUTE_THREE_LABEL.equals(label) || label.contains(BACKUP_LABEL);
    }

    /**
     * For a route label, a current route becomes CURRENT_ROUTE_LABEL. Otherwise, fewer than three
     * routes gives ROUTE_TWO_LABEL. For example, isCurrent false with routeCount 2 turns
     * ROUTE_THREE_LABEL into ROUTE_TWO_LABEL.
     */
    public static String normalizeLabel(boolean isCurrent, int routeCount, String label) {
        return !isRouteLabel(label) ? label : isCurrent ? CURRENT_ROUTE_LABEL : routeCount < 3 ? ROUTE_TWO_LABEL : label;
    }
}
