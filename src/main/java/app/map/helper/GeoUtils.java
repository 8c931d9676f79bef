/*
 * Geographic helpers on raw coordinates: a great-circle distance computed from degree inputs, plus
 * exact and tolerance-based equality checks on LatLng points. The map helpers use these checks to
 * decide whether the camera already sits on a POI.
 */
package app.map.helper;

import com.didi.common.map.model.LatLng;

public class GeoUtils {

    /**
     * Degrees-to-radians factor, about pi/180. It is public and not final, so a change by any
     * caller affects every later distance call.
     */
    public static double DEG_TO_RAD = 0.01745329252;
    public static double EARTH_RADIUS = 6.370693500E6;


    /**
     * 计算两点间的球面距离
     */
    public static double distance(double lng1, double lat1, double lng2, double lat2) {
        // Spherical law of cosines: with both latitudes in radians, cosValue is the cosine of the
        // central angle, and its arccos times EARTH_RADIUS is the arc length. Longitude comes
        // first in the parameters.
        lat1 *= DEG_TO_RAD;
        lat2 *= DEG_TO_RAD;
        double cosValue = Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng1 * DEG_TO_RAD - lng2 * DEG_TO_RAD);
        // Rounding can push cosValue just past ±1 for identical or antipodal points, and Math.acos
        // would then return NaN. Clamping makes two identical points give exactly 0.
        if (cosValue > 1.0D) {
            cosValue = 1.0D;
        } else if (cosValue < -1.0D) {
            cosValue = -1.0D;
        }

        return EARTH_RADIUS * Math.acos(cosValue);
    }


    /**
     * 判断Latlng是否是同一个点
     * @param one
     * @param another
     * @return
     */
    public static boolean isSameLocation(LatLng one, LatLng another) {
        // Exact double equality, so a difference in the last digit counts as a different point.
        // Either argument null gives false.
        return (one != null) && (another != null) && (one.latitude == another.latitude && one.longitude == another.longitude);
    }

    /**
     * 判断经纬度坐标是否差别在0.00001以内
     * @param coordinateFirst
     * @param coordinateSecond
     * @return
     */
    public static boolean isNearlySameLocation(LatLng coordinateFirst, LatLng coordinateSecond){
        return coordinateFirst != null && coordinateSecond != null
                && isCloseEnough(coordinateFirst.latitude, coordinateSecond.latitude)
                && isCloseEnough(coordinateFirst.longitude, coordinateSecond.longitude);
    }

    /**
     * 判断经纬度差别在0.00001以内
     * @param lng1
     * @param lng2
     * @return
     */
    public static boolean isCloseEnough(double lng1, double lng2) {
        // The float literal is widened to double. 0.00001 degrees of latitude is about 0.00001 ×
        // DEG_TO_RAD × EARTH_RADIUS ≈ 1.1 m. For example, 39.900000 against 39.900009 passes.
        return Math.abs(lng1 - lng2) <= 0.00001f;
    }
}
