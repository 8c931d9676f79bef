// Stand-in for the vendor navigation SDK's (obfuscated) navigation route.
package h0;

import com.didi.common.map.model.LatLng;

import java.util.List;

public class NaviRoute {
    public String routeId;
    public List<LatLng> points;
    public int eta;
    public int distance;
}
