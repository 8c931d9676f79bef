package navi.route;

import java.util.List;

/**
 * traffic loader interface.
 */
public interface TrafficLoader {

    /**
     * get traffic segments list.
     *
     * @param routeId id of the route
     */
    List<TrafficSegment> load(String routeId);
}
