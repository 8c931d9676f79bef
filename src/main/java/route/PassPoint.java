package route;

import com.didi.map.outer.model.LatLng;

/**
 * A pass point of a route: its pass-point index, its index among the route points and its POI.
 */
public class PassPoint {
    public int pointIndex;
    /**
     * Indexes the route point list; pointIndex instead counts only the pass points.
     */
    public int coorIndex;
    public LatLng poiLatlng;
    public String name;
    public String uid;
    public String addr;
}
