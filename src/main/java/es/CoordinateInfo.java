package es;

import com.didi.common.map.model.LatLng;

/**
 * A map point together with its coordinate system ("gcj02" or "wgs84").
 */
public class CoordinateInfo {
    public LatLng latLng;
    /**
     * Both values are kept as given; nothing is checked.
     */
    public String coordinateType;

    public CoordinateInfo(LatLng latLng, String coordinateType) {
        this.latLng = latLng;
        this.coordinateType = coordinateType;
    }
}
