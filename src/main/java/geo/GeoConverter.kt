/*
 * Converts map-outer LatLng points into common-map LatLng points, either one at a time or as a
 * whole list in order, copying only latitude and longitude.
 */
package geo

import com.didi.common.map.model.LatLng

class GeoConverter {
    companion object {
        fun toLatLng(latLng: com.didi.map.outer.model.LatLng): LatLng = com.didi.common.map.model.LatLng(latLng.latitude, latLng.longitude)
        fun convertAll(latLngs: List<com.didi.map.outer.model.LatLng>): List<com.didi.common.map.model.LatLng> =
            latLngs.map {
                toLatLng(it)
            }
    }
}
