/*
 * Adapts a bare list of coordinates to the RouteInfo interface so it can stand in where a full
 * route is expected. Only the point-based getters compute anything. Numeric getters return 0, list
 * getters return null, and getSteps returns an empty array.
 */
package routing;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.RouteGuide;

import route.RouteInfo;
import route.WayPoint;

import java.util.List;

import geo.DistanceCalculator;

/**
 * RouteInfoImpl is a minimal implementation of RouteInfo backed by a list of
 * route points. Origin, destination and distance text are derived from the
 * first and last points; everything else is empty.
 */
public class RouteInfoImpl implements RouteInfo {
    /**
     * Public and mutable, and the constructor stores the reference as given, so later edits or
     * reassignment change what every getter returns.
     */
    public List<LatLng> routePoints;

    public RouteInfoImpl(List<LatLng> routePoints) {
        this.routePoints = routePoints;
    }

    @Override
    public String getRouteId() {
        return "";
    }

    @Override
    public int getDistance() {
        return 0;
    }

    @Override
    public int getTime() {
        return 0;
    }

    @Override
    public boolean hasTraffic() {
        return false;
    }

    @Override
    public boolean isTolled() {
        return false;
    }

    @Override
    public LatLng getOrigin() {
        // A null list or one with fewer than two points yields null, so a one-point list has no
        // origin even though it holds a point.
        if (routePoints != null && routePoints.size() >= 2) {
            return routePoints.get(0);
        }
        return null;
    }

    @Override
    public LatLng getDestination() {
        if (routePoints != null && routePoints.size() >= 2) {
            return routePoints.get(routePoints.size() - 1);
        }
        return null;
    }

    @Override
    public List<LatLng> getRoutePoints() {
        return routePoints;
    }

    @Override
    public List<WayPoint> getWayPoints() {
        return null;
    }

    @Override
    public RouteGuide.Step[] getSteps() {
        return new RouteGuide.Step[0];
    }

    @Override
    public List<LatLng> getViaPoints() {
        return null;
    }

    @Override
    public List<Integer> getLaneCounts() {
        return null;
    }

    @Override
    public List<String> getRoadNames() {
        return null;
    }

    @Override
    public int getSegmentType(int stepIndex) {
        return 0;
    }

    @Override
    public String getDistanceText() {
        if (routePoints == null || routePoints.size() < 2) {
            return "";
        }
        // Measures between the first and last points only, not along the route, so a loop ending
        // at its start gives 0. The int cast drops any fraction, e.g. 1234.9 gives "1234".
        int meters = (int) DistanceCalculator.INSTANCE.distanceBetween(routePoints.get(0), routePoints.get(routePoints.size() - 1));
        // Distances under one unit truncate to 0 and, like identical endpoints, give an empty
        // string rather than "0".
        if (meters <= 0) {
            return "";
        }
        return String.valueOf(meters);
    }

    @Override
    public String getTimeText() {
        return "";
    }
}
