/*
 * Angle helpers for map points: a bearing between two LatLngs in degrees, and two ways of keeping
 * angle changes within half a turn.
 */
package app.geo;

import com.didi.map.outer.model.LatLng;

/**
 * Geography Math
 */
public class GeoMath {

    // 计算方位角
    public static float bearing(LatLng p1, LatLng p2) {
        if (p1 != null && p2 != null) {
            double dLat = p2.latitude - p1.latitude;
            double dLon = p2.longitude - p1.longitude;
            // atan2 measures counter-clockwise from east, and 90 minus it turns that into
            // clockwise from north, e.g. dLat 0, dLon 1 gives 90; results span -90 to 270.
            return (float) (90 - Math.atan2(dLat, dLon) / Math.PI * 180);
        }
        return 0f;
    }

    public static float unwrapAngle(float last, float latest) {
        // Only a forward wrap is handled: last 350 and latest 10 gives 370.
        if (last - latest > 180d) {
            return latest + 360f;
        } else {
            return latest;
        }
    }

    // 计算角度差值
    public static float shortestAngleDiff(float a, float b) {
        float diff = a - b;

        // For a 10 and b 350, diff -340 becomes 20.
        if (diff < -180d) {
            diff += 360f;
        }
        if (diff > 180d) {
            diff -= 360f;
        }

        return diff;
    }
}
