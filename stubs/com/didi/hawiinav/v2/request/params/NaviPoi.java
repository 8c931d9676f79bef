// Stand-in for the vendor navigation SDK's point of interest of a route request.
package com.didi.hawiinav.v2.request.params;

import com.didi.map.outer.model.LatLng;

public class NaviPoi {
    public LatLng point;
    public String name;
    public String uid;

    public NaviPoi() {
    }

    public NaviPoi(LatLng point, String name) {
        this.point = point;
        this.name = name;
    }
}
