// Stand-in for the vendor map SDK's icon telling why a route is unusual.
package com.didi.map.core.element;

import com.didi.map.outer.model.LatLng;

public class ReasonForUnreasonableRouteIconParam {
    public String reason;
    public LatLng position;
}
