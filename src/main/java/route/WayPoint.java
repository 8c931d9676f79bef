package route;

import com.didi.common.map.model.LatLng;

/**
 * A way point of a route: its point and name.
 */
public class WayPoint {
    public LatLng point;
    public String name;
}
