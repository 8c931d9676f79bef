// Stand-in for the vendor map SDK's bubble of a route that avoids an intersection.
package com.didi.map.base.bubble.outroute;

import com.didi.map.outer.model.LatLng;

public class NavRouteAvoidInterInfo {
    public long routeId;
    public LatLng position;
}
