/*
 * Sends analytics events for a drop-off map page and a suggestion tips bar through
 * Omega.trackEvent. Each companion function builds a new HashMap, adds the uid from the
 * PoiSelectParam's user-info callback (an empty string when the callback or the uid is null),
 * turns null optional strings into empty strings and posts the map under one fixed event name. The
 * functions share no state and can be called in any order. The two integer constants are the
 * values the doc comments list for dropoffMapPageType.
 */
package app.dropoff

import com.didichuxing.omega.sdk.Omega
import com.sdk.poibase.PoiSelectParam
import java.util.HashMap

/**
 * The class holds only a companion object, so callers use these functions and constants without
 * creating an instance.
 */
class DropoffMapPage {

    companion object {

        @JvmStatic
        val DROPOFF_MAP_PAGE_TYPE_POINT = 2
        @JvmStatic
        val DROPOFF_MAP_PAGE_TYPE_DRAG = 3

        // region =================== map_wyc_select_dropoff_map_page_ex ===================
        fun trackPageExit(
                param: PoiSelectParam<*, *>?,
                pubPageDuration: Long,
        ) {
            val paramsMap = HashMap<String, Any>()
            // Only this function takes a nullable param, and the safe-call chain reports an empty
            // passenger_id when param is null instead of throwing.
            val passengerId = param?.getUserInfoCallback?.getUid() ?: ""
            paramsMap["passenger_id"] = passengerId
            // Dividing by the Float 1000f keeps the fraction, so 2500 is sent as 2.5 and not
            // truncated to 2.
            paramsMap["pub_page_duration"] = pubPageDuration / 1000f
            Omega.trackEvent("map_wyc_select_dropoff_map_page_ex", paramsMap)
        }
        // endregion

        // region =================== map_wyc_select_dropoff_map_page_poi_ck ===================
        /**
         * @param dropoffMapPageType 2 DROPOFF_MAP_PAGE_TYPE_POINT, 3 DROPOFF_MAP_PAGE_TYPE_DRAG
         */
        fun trackPoiClick(
                param: PoiSelectParam<*, *>,
                dropoffMapPageType: Int,
                clickType: Int,
                poiId: String?,
                poiName: String?,
                query: String?,
                searchId: String?,
        ) {
            val paramsMap = HashMap<String, Any>()
            val passengerId = param.getUserInfoCallback?.getUid() ?: ""
            paramsMap["passenger_id"] = passengerId
            // The type is passed through unchecked, so any Int reaches the event, not only 2 or 3.
            paramsMap["dropoff_map_page_type"] = dropoffMapPageType
            paramsMap["click_type"] = clickType
            paramsMap["poi_id"] = poiId ?: ""
            paramsMap["poi_name"] = poiName ?: ""
            paramsMap["query"] = query ?: ""
            paramsMap["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_select_dropoff_map_page_poi_ck", paramsMap)
        }
        // endregion

        // region =================== map_wyc_select_dropoff_map_page_en ===================
        fun trackDropoffMapEnter(
                param: PoiSelectParam<*, *>,
        ) {
            val paramsMap = HashMap<String, Any>()
            val passengerId = param.getUserInfoCallback?.getUid() ?: ""
            paramsMap["passenger_id"] = passengerId
            Omega.trackEvent("map_wyc_select_dropoff_map_page_en", paramsMap)
        }
        // endregion

        // region =================== map_wyc_select_dropoff_map_page_dropoff_confirm_ck ===================
        /**
         * @param dropoffMapPageType 2 DROPOFF_MAP_PAGE_TYPE_POINT, 3 DROPOFF_MAP_PAGE_TYPE_DRAG
         */
        fun trackDropoffConfirm(
                param: PoiSelectParam<*, *>,
                dropoffMapPageType: Int,
                poiId: String?,
                poiName: String?,
                dropoffId: String,
                dropoffName: String,
                searchId: String?,
        ) {
            val paramsMap = HashMap<String, Any>()
            val passengerId = param.getUserInfoCallback?.getUid() ?: ""
            paramsMap["passenger_id"] = passengerId
            paramsMap["dropoff_map_page_type"] = dropoffMapPageType
            paramsMap["poi_id"] = poiId ?: ""
            paramsMap["poi_name"] = poiName ?: ""
            // These two values are non-null parameters and go in as given, while the optional ids
            // and names in this map fall back to empty strings.
            paramsMap["dropoff_id"] = dropoffId
            paramsMap["dropoff_name"] = dropoffName
            paramsMap["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_select_dropoff_map_page_dropoff_confirm_ck", paramsMap)
        }
        // endregion

        // region =================== map_wyc_sug_tipsbar_sw ===================
        fun trackSugTipsBarSwitch(
                param: PoiSelectParam<*, *>,
                searchId: String?,
                isHaveSearchButton: Boolean,
        ) {
            val paramsMap = HashMap<String, Any>()
            // address type: 1 pickup, 2 destination, 5 waypoint
            when (param.addressType) {
                // For an addressType other than 1, 2 or 5, no branch runs and page_id is left out
                // of the event rather than set to an empty string.
                1 -> paramsMap["page_id"] = "indvpickup"
                2 -> paramsMap["page_id"] = "indvdestination"
                5 -> paramsMap["page_id"] = "waypoint"
            }
            paramsMap["entrance_page_id"] = param.entrancePageId ?: ""
            val passengerId = param.getUserInfoCallback?.getUid() ?: ""
            // The tips-bar events send the uid under the key passager_id, which differs from the
            // passenger_id key used by the drop-off page events, so renaming either one changes
            // the field that reaches the event.
            paramsMap["passager_id"] = passengerId
            // The Boolean is sent as an Int, 1 when a search button is present and 0 otherwise.
            paramsMap["is_have_search_button"] = if (isHaveSearchButton) 1 else 0
            paramsMap["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_sug_tipsbar_sw", paramsMap)
        }
        // endregion

        // region =================== map_wyc_sug_tipsbar_ck ===================
        fun trackSugTipsBarClick(
                param: PoiSelectParam<*, *>,
                searchId: String?,
        ) {
            val paramsMap = HashMap<String, Any>()
            // address type: 1 pickup, 2 destination, 5 waypoint
            when (param.addressType) {
                // This addressType mapping repeats the one in trackSugTipsBarSwitch, so a change
                // to one should be made to the other to keep page_id the same across the two
                // events.
                1 -> paramsMap["page_id"] = "indvpickup"
                2 -> paramsMap["page_id"] = "indvdestination"
                5 -> paramsMap["page_id"] = "waypoint"
            }
            paramsMap["entrance_page_id"] = param.entrancePageId ?: ""
            val passengerId = param.getUserInfoCallback?.getUid() ?: ""
            paramsMap["passager_id"] = passengerId
            paramsMap["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_sug_tipsbar_ck", paramsMap)
        }
        // endregion

        // region =================== map_wyc_select_dropoff_map_page_dropoff_move_ck ===================
        fun trackDropoffMove(
                param: PoiSelectParam<*, *>,
                pinCurrentDropoffId: String?,
                pinCurrentDropoffName: String?,
                currentCardOptNum: String?,
                moveReason: String?,
                absorbType: String?,
                searchId: String?,
        ) {
            val paramsMap = HashMap<String, Any>()
            val passengerId = param.getUserInfoCallback?.getUid() ?: ""
            paramsMap["passenger_id"] = passengerId
            // A null callerId becomes an empty string, so caller_id is always present in this
            // event.
            paramsMap["caller_id"] = param.callerId ?: ""
            paramsMap["pin_current_dropoff_id"] = pinCurrentDropoffId ?: ""
            paramsMap["pin_current_dropoff_name"] = pinCurrentDropoffName ?: ""
            // The card option number is passed as a String and sent unchanged, with no parsing
            // into a number.
            paramsMap["current_card_opt_num"] = currentCardOptNum ?: ""
            paramsMap["move_reason"] = moveReason ?: ""
            paramsMap["absorb_type"] = absorbType ?: ""
            paramsMap["searchid"] = searchId ?: ""
            Omega.trackEvent("map_wyc_select_dropoff_map_page_dropoff_move_ck", paramsMap)
        }
        // endregion

    }

}
