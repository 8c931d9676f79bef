/*
 * Computes great-circle distances in meters with the haversine formula, with one overload for map
 * LatLng points and one for DoubleGeo points; both convert degrees through toRadians and return
 * 0.0 when either point is null.
 */
package geo

import com.didi.sdk.walknavigationline.model.DoubleGeo
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object DistanceCalculator {
    // Haversine distance in meters (earth radius 6371 km); 0.0 if either point is missing
    fun distanceBetween(point1: com.didi.common.map.model.LatLng?, point2: com.didi.common.map.model.LatLng?): Double {
        return point1?.let { start -> point2?.let { end ->
            val dLat = toRadians(end.latitude - start.latitude)
            val dLon = toRadians(end.longitude - start.longitude)

            val lat1 = toRadians(start.latitude)
            val lat2 = toRadians(end.latitude)

            val a = sin(dLat / 2) * sin(dLat / 2) + sin(dLon / 2) * sin(dLon / 2) * cos(lat1) * cos(lat2)
            // c is the central angle in radians; for example, points 1 degree of latitude apart
            // give c ≈ 0.01745, which is about 111,195 m.
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))

            6371 * c * 1000
        } } ?: 0.0

    }

    /**
     * Same formula for DoubleGeo, whose lat and lng values are converted to Double before use.
     */
    fun distanceBetween(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        return point1?.let { start -> point2?.let { end ->
            val dLat = toRadians(end.lat.toDouble() - start.lat.toFloat())
            val dLon = toRadians(end.lng.toDouble() - start.lng.toFloat())

            val lat1 = toRadians(start.lat.toFloat().toDouble())
            val lat2 = toRadians(end.lat.toFloat().toDouble())

            val a = sin(dLat / 2) * sin(dLat / 2) + sin(dLon / 2) * sin(dLon / 2) * cos(lat1) * cos(lat2)
            val c = 2 * atan2(sqrt(a), sqrt(1 - a))

            6371 * c * 1000
        } } ?: 0.0

    }

    private fun toRadians(d: Double): Double = d * PI / 180
}
