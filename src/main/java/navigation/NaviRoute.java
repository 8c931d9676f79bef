package navigation;

import route.Route;

/**
 * A route the navigation draws and follows, with its id.
 */
public class NaviRoute {
    public long routeId;
    public Route route;

    public NaviRoute() {
    }

    public NaviRoute(long routeId, Route route) {
        this.routeId = routeId;
        this.route = route;
    }
}
