package app.anchor

import com.didi.common.map.model.LatLng
import com.sdk.address.address.confirm.search.page.map.SearchPoiDataPair

/**
 * The POIs the search map shows around the pin; their positions are what the best view must keep
 * in sight.
 */
class SearchMapElementController {
    /**
     * Keyed by pair type, so there is one POI per type. A new pair of the same type replaces the
     * old one but keeps its first-insertion position.
     */
    private val pairs = LinkedHashMap<String, SearchPoiDataPair>()

    /** Shows (show = true) or removes the POI of this pair on the map. */
    fun setSearchPoiDataPair(show: Boolean, pair: SearchPoiDataPair) {
        if (show) pairs[pair.type] = pair else pairs.remove(pair.type)
    }

    /**
     * Pairs with no POI or no base_info are left out, so the list may be empty.
     */
    fun getBestViewElements(): List<LatLng> =
        pairs.values.mapNotNull { it.rpcPoi?.base_info?.let { info -> LatLng(info.lat, info.lng) } }
}
