// Stand-in for the vendor navigation SDK's (obfuscated) route point: a position, its heading and time.
package h0;

import com.didi.common.map.model.LatLng;

public class RoutePoint {
    public LatLng point;
    public float direction;
    public long time;

    public RoutePoint(LatLng point, float direction, long time) {
        this.point = point;
        this.direction = direction;
        this.time = time;
    }
}
