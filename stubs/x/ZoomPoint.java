// Stand-in for the vendor navigation SDK's (obfuscated) point to keep in view when zooming.
package x;

import com.didi.common.map.model.LatLng;

public class ZoomPoint {
    public LatLng point;
    public int padding;
}
