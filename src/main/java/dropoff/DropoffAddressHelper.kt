package dropoff

import android.content.Context
import com.didi.common.map.model.LatLng
import com.didi.sdk.map.common.base.model.CommonAddressResult
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import java.util.Locale

/**
 * Builds the drop-off address for a pin position when the address lookup failed: the recommended
 * POI when the pin stands on it (within NEAR_METERS), else a point named by its coordinates.
 */
object DropoffAddressHelper {
    private const val NEAR_METERS = 30f

    @JvmStatic
    fun fetchAddress(context: Context, isDrag: Boolean, latLng: LatLng, operationFrom: String, sugRecPoi: RpcPoi?): CommonAddressResult {
        // The recommendation counts only when it has base_info and lies within 30 m of the pin.
        val near = sugRecPoi?.base_info?.takeIf { distance(it.lat, it.lng, latLng) <= NEAR_METERS }
        val poi = if (near != null) sugRecPoi else RpcPoi().apply {
            base_info = RpcPoiBaseInfo().also {
                it.lat = latLng.latitude
                it.lng = latLng.longitude
                // Locale.US keeps "." as the decimal separator, giving six decimals, e.g.
                // "39.904200,116.407400".
                it.displayname = String.format(Locale.US, "%.6f,%.6f", latLng.latitude, latLng.longitude)
            }
        }
        val list = ArrayList<RpcPoi>()
        // The recommendation stays in the candidate list even when it is too far to be chosen.
        if (sugRecPoi != null) list.add(sugRecPoi)
        // The source is "drag_map" only when the pin was dragged.
        return CommonAddressResult(poi, list, if (isDrag) "drag_map" else "none", operationFrom)
    }

    private fun distance(lat: Double, lng: Double, to: LatLng): Float {
        val result = FloatArray(1)
        android.location.Location.distanceBetween(lat, lng, to.latitude, to.longitude, result)
        return result[0]
    }
}
