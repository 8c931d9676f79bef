package coord;

import android.graphics.Point;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

/**
 * Projects coordinates to plane points in Mercator metres, for matching points to a route.
 */
public class CoordUtils {
    public static final double EARTH_RADIUS = 6378137.0;

    /** The point in Mercator metres, rounded. */
    public static Point toPoint(LatLng latLng) {
        return toPoint(latLng.latitude, latLng.longitude);
    }

    public static Point toLatLngPoint(GeoPoint geoPoint) {
        // E6 fields are millionths of a degree, so 39900000 is 39.9°.
        return toPoint(geoPoint.getLatitudeE6() / 1e6, geoPoint.getLongitudeE6() / 1e6);
    }

    static Point toPoint(double lat, double lng) {
        // One degree of longitude gives about 111319 m at any latitude.
        double x = EARTH_RADIUS * Math.toRadians(lng);
        // On the equator y is 0, and y grows fast toward the poles.
        double y = EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
        return new Point((int) Math.round(x), (int) Math.round(y));
    }
}
