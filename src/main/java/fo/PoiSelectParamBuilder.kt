/*
 * Builds the parameter objects for the POI picker and for reverse geocoding from the caller's
 * input objects, mixing caller values with fixed request constants and app-wide holders for
 * location, theme and language. buildSelectParam snapshots the current city location first, then
 * uses it as the fallback for both the start and end points. buildReverseGeoParam fills address
 * and accuracy fields only when a location is given. Both methods create fresh objects and keep no
 * state between calls.
 */
package fo

import com.didi.common.map.MapVendor
import com.didi.sdk.business.api.CityLocationHolder
import com.didi.sdk.business.api.LanguageHolder
import com.didi.sdk.business.api.ThemeConfig
import com.didi.sdk.foundation.map.R
import com.didi.sdk.foundation.map.poi.AddressManagerCallbackImpl
import com.didi.sdk.foundation.map.poi.PoiUserInfoCallbackImpl
import com.didi.sdk.tools.utils.ktx.AppContextHolder
import com.didi.sdk.tools.utils.ktx.getString
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.PoiSelectPointPair
import com.sdk.poibase.model.CommonAddressControlType
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.city.RpcCity
import com.sdk.poibase.model.reversegeo.ReverseGeoParam
import kotlin.jvm.JvmStatic
import yg.PoiSelectInput
import yg.ReverseGeoInput

object PoiSelectParamBuilder {

    @JvmStatic
    fun buildSelectParam(inputParam: PoiSelectInput) = PoiSelectParam<Any, RpcCity>().apply {
        getUserInfoCallback = PoiUserInfoCallbackImpl()
        managerCallback = AddressManagerCallbackImpl()
        // An addressType other than 1 or 2 matches no branch, so neither addressType nor
        // searchHint is assigned here.
        when (inputParam.addressType) {
            1 -> {
                addressType = 1
                searchHint = getString(R.string.hh_map_poi_start_hint)
            }
            2 -> {
                addressType = 2
                searchHint = getString(R.string.hh_map_poi_to_hint)
            }
        }
        // Departure time is whole epoch seconds as a string, e.g. 1700000000123 ms becomes
        // "1700000000".
        departure_time = (System.currentTimeMillis() / 1000).toString()
        order_type = "0"
        mapType = MapVendor.DIDI.toString()
        coordinateType = "gcj02"
        callerId = inputParam.callerId
        accessKeyId = ThemeConfig.getConfig().accessKeyId
        entrancePageId = "homepage"
        accKey = inputParam.accKey
        // a non-numeric product id leaves productid unset
        runCatching {
            inputParam.productId?.let { productid = it.toInt() }
        }
        requesterType = "2"
        // This must run before the start and end blocks below, because both fall back to this
        // snapshot when the input gives no point.
        currentAddress = RpcPoiBaseInfo().apply {
            lat = CityLocationHolder.getInstance().lat
            lng = CityLocationHolder.getInstance().lng
            city_id = CityLocationHolder.getInstance().cityId
            city_name = CityLocationHolder.getInstance().cityName
        }

        // A null startPoi becomes an RpcPoi wrapping currentAddress, so the search target and city
        // id then come from the device's current city.
        inputParam.startPoi.let { startPoi ->
            startPoi ?: RpcPoi(currentAddress)
        }.let { startPoi ->
            searchTargetAddress = startPoi.base_info
            // city_id is 0 when the chosen start point has no base_info.
            city_id = startPoi.base_info?.city_id ?: 0
            startPoiAddressPair = PoiSelectPointPair(startPoi)
        }

        // A null endPoi also falls back to currentAddress, so start and end can both be the
        // current location.
        inputParam.endPoi.let { endPoi ->
            endPoi ?: RpcPoi(currentAddress)
        }.let { endPoi ->
            endPoiAddressPair = PoiSelectPointPair(endPoi)
        }
        showSelectCity = true
        showAllCity = false
        isDisplayTrafficReport = true
        isShowWayPointNewGuidebubble = false
        commonAddressControlType = CommonAddressControlType.SHOW_COMMON_ADDRESS_VIEW
        isDispalyDestinationMapEntranceV6 = true

        // When inputParam.cities is null, setCities receives null.
        setCities(inputParam.cities?.getCityList(AppContextHolder.getAppContext()))
    }

    @JvmStatic
    fun buildReverseGeoParam(inputParam: ReverseGeoInput) = ReverseGeoParam().apply {
        // a non-numeric product id leaves productid unset
        runCatching {
            inputParam.productId?.let { productid = it.toInt() }
        }
        accKey = inputParam.accKey
        callerId = inputParam.callerId
        getUserInfoCallback = PoiUserInfoCallbackImpl()
        requester_type = "2"
        mapType = MapVendor.DIDI.toString()
        lang = LanguageHolder.getInstance().language
        // With a null location, currentAddress, targetAddress, the accuracy fields and
        // coordinate_type are all left unassigned.
        inputParam.location?.let { location ->
            currentAddress = RpcPoiBaseInfo().apply {
                lat = location.latitude
                lng = location.longitude
            }
            userLocAccuracy = location.accuracy.toString()
            userLocProvider = location.provider
            // Both the current and target address hold the same coordinates, so the geocoder
            // resolves the user's own position.
            targetAddress = RpcPoiBaseInfo().apply {
                lat = location.latitude
                lng = location.longitude
            }
            // Only coordType 4 maps to "wgs84"; every other value, including 0, is sent as
            // "gcj02".
            coordinate_type = if (location.coordType == 4) "wgs84" else "gcj02"
        }
    }
}
