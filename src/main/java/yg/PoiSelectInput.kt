package yg

import android.content.Context
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.city.RpcCity

/**
 * What a caller asks of the POI picker: origin (1) or destination (2), who calls, the product, the
 * start and end points, and the cities to offer.
 */
class PoiSelectInput(
    val addressType: Int,
    val callerId: String?,
    val accKey: String?,
    val productId: String?,
    val startPoi: RpcPoi?,
    val endPoi: RpcPoi?,
    val cities: CitySource?,
) {
    /** Gives the city list when the picker is built. */
    fun interface CitySource {
        /**
         * Called with a context when the picker is built; it may return null for no list.
         */
        fun getCityList(context: Context): List<RpcCity>?
    }
}
