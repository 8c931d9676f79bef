package mapcore;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

/**
 * Converts coordinates into the map engine's form.
 */
public class CoordConverter {
    /** A coordinate in millionths of a degree, as the map engine takes it. */
    public static GeoPoint toDidiPoint(LatLng latLng) {
        // Rounded, not cut: 39.9087246 becomes 39908725; ±180 degrees still fits in an int.
        return new GeoPoint((int) Math.round(latLng.latitude * 1e6), (int) Math.round(latLng.longitude * 1e6));
    }
}
