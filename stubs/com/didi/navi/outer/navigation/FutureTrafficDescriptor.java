// Stand-in for the vendor navigation SDK's future traffic on a route: its toast, tag and position.
package com.didi.navi.outer.navigation;

import com.didi.map.outer.model.LatLng;

public class FutureTrafficDescriptor {
    public String toastInfo;
    public LatLng tagPosition;
    public String tagValue;

    @Override
    public String toString() {
        return "FutureTrafficDescriptor{" + toastInfo + ", " + tagPosition + ", " + tagValue + "}";
    }
}
