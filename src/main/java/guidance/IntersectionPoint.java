package guidance;

import com.didi.map.outer.model.LatLng;

/**
 * A junction or traffic light point on a route.
 */
public class IntersectionPoint {
    public LatLng point;
    public int coorIndex;
}
