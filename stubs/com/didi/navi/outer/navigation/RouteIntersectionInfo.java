// Stand-in for the vendor navigation SDK's intersection on a route.
package com.didi.navi.outer.navigation;

import com.didi.map.outer.model.LatLng;

public class RouteIntersectionInfo {
    public int coorIndex;
    public LatLng point;
}
