/*
 * Geographic helpers for comparing points and measuring distance. Points can be compared for exact
 * equality or for equality within a small per-axis tolerance. The class also maps a map vendor to
 * a coordinate system string and computes great-circle distance with the spherical law of cosines.
 * isSameLocation builds LatLng objects from RpcPoi base info and delegates to isSameLatLng, while
 * isCloseTo applies isNear to latitude and longitude separately.
 */
package mapsupport;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

public class GeoUtils {

    /**
     * Per-axis tolerance in degrees used by isNear; a difference of exactly 0.00001 still counts
     * as near.
     */
    static final float TOLERANCE = 0.00001f;
    public static double degToRad = 0.01745329252;
    /**
     * distanceBetween multiplies the central angle by this radius, so its result is in the same
     * unit as this value.
     */
    public static double EARTH_RADIUS = 6370693.5;

    /**
     * Returns false when either POI is null or fails isValid; otherwise coordinates must match
     * exactly, with no tolerance.
     */
    public static boolean isSameLocation(RpcPoi left, RpcPoi right) {
        boolean isSameInvalidate = false;
        if (left == null || !left.isValid() || right == null || !right.isValid()) {
            return isSameInvalidate;
        }
        return isSameLatLng(new LatLng(left.base_info.lat, left.base_info.lng),
                new LatLng(right.base_info.lat, right.base_info.lng));
    }

    public static String vendorCoordSystem(MapVendor vendor) {
        return vendor == MapVendor.GOOGLE ? "wgs84" : "gcj02";
    }

    public static boolean isCloseTo(LatLng left, LatLng right) {
        return left != null && right != null && isNear(left.latitude, right.latitude) && isNear(left.longitude, right.longitude);
    }

    /**
     * Arguments are longitude first, then latitude, for each point.
     */
    public static double distanceBetween(double lon1, double lat1, double lon2, double lat2) {
        // 纬度
        double lat1Rad = lat1 * degToRad;
        double lat2Rad = lat2 * degToRad;
        // 经度
        double lon1Rad = lon1 * degToRad;
        double lon2Rad = lon2 * degToRad;
        // 经度差
        double b = lon1Rad - lon2Rad;
        // 计算距离
        double cosC = Math.sin(lat1Rad) * Math.sin(lat2Rad) + Math.cos(lat1Rad) * Math.cos(lat2Rad) * Math.cos(b);

        // Floating-point rounding can push cosC slightly outside [-1, 1], where Math.acos returns
        // NaN; for identical points a value such as 1.0000000002 is clamped to 1, giving distance
        // 0.
        if (cosC > 1) {
            cosC = 1;
        }
        if (cosC < -1) {
            cosC = -1;
        }
        return EARTH_RADIUS * Math.acos(cosC);
    }

    public static boolean isSameLatLng(LatLng left, LatLng right) {
        return left != null && right != null
                && left.latitude == right.latitude
                && left.longitude == right.longitude;
    }

    public static boolean isNear(double left, double right) {
        return Math.abs(left - right) <= TOLERANCE;
    }
}
