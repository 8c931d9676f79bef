package route;

import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.RouteGuide;

import java.util.List;

/**
 * A route as the common map reads it: its ends, points, steps, distance and time.
 */
public interface RouteInfo {
    String getRouteId();

    int getDistance();

    int getTime();

    boolean hasTraffic();

    boolean isTolled();

    LatLng getOrigin();

    LatLng getDestination();

    List<LatLng> getRoutePoints();

    List<WayPoint> getWayPoints();

    /**
     * Steps come as an array, while every other sequence here is a List.
     */
    RouteGuide.Step[] getSteps();

    List<LatLng> getViaPoints();

    List<Integer> getLaneCounts();

    List<String> getRoadNames();

    int getSegmentType(int stepIndex);

    String getDistanceText();

    String getTimeText();
}
