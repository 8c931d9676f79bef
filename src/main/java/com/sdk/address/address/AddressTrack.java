/*
 * Builds and sends analytics events for the address-selection screens. Each public method turns
 * screen state (an AddressParam, a picked POI, a city or the query text) into a string-keyed map.
 * It passes that map and an event name to trackEvent, which forwards both to Omega.trackEvent.
 * Nothing is stored between calls and every method is static, so calls may come in any order. Many
 * methods choose the event name from addressType (1 origin, 2 destination) and from whether the
 * query is empty (recommendation list) or not (suggestion list). addressTypeName turns the same
 * codes into the labels sent as "type_od".
 */
package com.sdk.address.address;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.common.map.model.LatLng;
import com.didichuxing.omega.sdk.Omega;
import com.sdk.address.fastframe.CollectionUtils;
import com.sdk.poibase.AddressParam;
import com.sdk.poibase.PoiSelectParam;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.city.RpcCity;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.HashMap;
import java.util.Map;

/**
 *data tracking class for address page.
 */
public class AddressTrack {

    /**
     * trackError sends these constant names verbatim through toString() as "type_error", so
     * renaming a constant changes the reported value, e.g. "network_abnormal".
     */
    public enum ErrorType {
        /**
         * no result
         */
        no_result,
        /**
         * network abnormal
         */
        network_abnormal,
        /**
         * service abnormal
         */
        service_abnormal
    }

    /**
     * track an event without params.
     */
    public static void trackSimpleEvent(String eventName) {
        // Passes a null map rather than an empty one, so the event goes out with no parameters.
        trackEvent(eventName, null);
    }

    /**
     * Sends "entrance" as 0 for addressType 1 and 1 for addressType 2; any other code, such as 3,
     * sends -1.
     */
    public static void trackFavoritePoiClick(PoiSelectParam poiSelectParam) {
        if (poiSelectParam == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("product_id", poiSelectParam.productid);
        // -1 stays as the value whenever addressType is neither 1 nor 2.
        int entrance = -1;
        if (poiSelectParam.addressType == 1) {
            entrance = 0;
        } else if (poiSelectParam.addressType == 2) {
            entrance = 1;
        }
        params.put("entrance", entrance);
        trackEvent("map_pt_sug_favoritepoi_ck", params);
    }

    public static void trackClickHaveResult() {
        trackSimpleEvent("click_have_result");
    }

    /**
     * entry sug page.
     */
    public static void trackSugPageShow(AddressParam param) {
        // A null param sends nothing at all, unlike the parameterless events.
        if (param == null) {
            return;
        }
        Map<String, Object> m = new HashMap<>();
        // Sends the raw int addressType here, not the text label that addressTypeName would give.
        m.put("type", param.addressType);
        m.put("page", "sug");
        AddressTrack.trackEvent("kf_sug_pg_sw", m);
    }


    public static void trackClickNoResult() {
        trackSimpleEvent("click_no_result");
    }

    /**
     * poiId goes into the map as given; HashMap accepts a null value, so a null id is still
     * reported under the key.
     */
    public static void trackReportPoi(String poiId) {
        Map<String, Object> params = new HashMap<>();
        params.put("poi_id", poiId);
        trackEvent("choose_report_poi", params);
    }

    public static void trackReportSugShow(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("button_type", type);
        trackEvent("map_report_SUG_sw", params);
    }

    public static void trackReportSugClick(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("button_type", type);
        trackEvent("map_report_SUG_ck", params);
    }

    public static void trackPoiReportEntranceClick(@Nullable String passengerId,
                                                   @Nullable String searchId, int locationType, int pageType) {
        // Null ids become "" so that both keys are always present with a string value.
        if (passengerId == null) {
            passengerId = "";
        }
        if (searchId == null) {
            searchId = "";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("passenger_id", passengerId);
        params.put("search_id", searchId);
        params.put("location_type", locationType);
        params.put("page_type", pageType);
        trackEvent("map_kf_poi_report_entrance_ck", params);
    }

    /**
     * Builds the same map as trackPoiReportEntranceClick; the two differ only in the event suffix,
     * _sw for show and _ck for click.
     */
    public static void trackPoiReportEntranceShow(@Nullable String passengerId,
                                                  @Nullable String searchId, int locationType, int pageType) {
        if (passengerId == null) {
            passengerId = "";
        }
        if (searchId == null) {
            searchId = "";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("passenger_id", passengerId);
        params.put("search_id", searchId);
        params.put("location_type", locationType);
        params.put("page_type", pageType);
        trackEvent("map_kf_poi_report_entrance_sw", params);
    }

    public static void trackRegoFailed(AddressParam param, LatLng latLng) {
        if (param == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // Phone and passenger_id come from the callback only when one is set. Without a callback
        // and a latLng, the event is sent with an empty map.
        if (param.getUserInfoCallback != null) {
            params.put("phone", param.getUserInfoCallback.getPhone());
            params.put("passenger_id", param.getUserInfoCallback.getUid());
        }

        if (latLng != null) {
            params.put("rego_lat", latLng.latitude);
            params.put("rego_lng ", latLng.longitude);
        }
        trackEvent("drop_off_rego_failed", params);
    }

    /**
     * common params of a poi.
     */
    public static HashMap<String, Object> buildPoiMap(RpcCommonPoi poi) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("uid", poi.poi_id);
        m.put("content", poi.displayName);
        m.put("address", poi.address);
        m.put("poi_lng", poi.longitude);
        m.put("poi_lat", poi.latitude);
        return m;
    }

    /**
     * entry generic sug list.
     */
    public static void trackSugItemClick(AddressParam param, RpcPoiBaseInfo baseInfo, String query,
                                         String rank, String rankSub, RpcRecSug.SearchInfo searchInfo) {
        // Both the request context and the clicked POI are needed; if either is null, neither
        // event is sent.
        if (param == null || baseInfo == null) {
            return;
        }
        Map<String, Object> m = new HashMap<>();
        m.put("productid", param.productid);
        if (null != param.getUserInfoCallback) {
            // Phone is added only when it is non-empty, but passenger_id is added even when getUid
            // returns null or "".
            String phone = param.getUserInfoCallback.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                m.put("phone", phone);
            }
            m.put("passenger_id", param.getUserInfoCallback.getUid());
        }
        m.put("content", baseInfo.displayname);
        m.put("rank", rank);
        m.put("rank_sub", rankSub);
        m.put("uid", baseInfo.poi_id);
        m.put("address", baseInfo.address);
        m.put("poi_lng", baseInfo.lng);
        m.put("poi_lat", baseInfo.lat);

        // The user's current coordinates are sent as strings via String.valueOf, while the clicked
        // POI's poi_lng and poi_lat keep their numeric type.
        RpcPoiBaseInfo rpcPoiBaseInfo = param.currentAddress;
        if (rpcPoiBaseInfo != null) {
            m.put("lng", String.valueOf(rpcPoiBaseInfo.lng));
            m.put("lat", String.valueOf(param.currentAddress.lat));
        }
        m.put("srctag", baseInfo.srctag);
        if (null != searchInfo) {
            m.put("searchid", searchInfo.search_id);
            m.put("searchname", searchInfo.search_name);
        }

        // An empty query means the click came from the recommendation list (…recomlst…). Otherwise
        // it came from the suggestion list, and the query is added. For example, addressType 2
        // with query "abc" sends tone_p_x_sug_tosuglst_ck. Codes 3 and 4 send no list event here.
        if (param.addressType == 1) {// origin
            if (TextUtils.isEmpty(query)) {
                trackEvent("tone_p_x_adrs_fromrecomlst_ck", m);
            } else {
                m.put("query", query);
                trackEvent("tone_p_x_sug_fromsuglst_ck", m);
            }
        } else if (param.addressType == 2) {// destination
            if (TextUtils.isEmpty(query)) {
                trackEvent("tone_p_x_adrs_torecomlst_ck", m);
            } else {
                m.put("query", query);
                // Only the first tag's name is reported, and only when the tag list is non-empty
                // and that name is non-empty.
                if (!CollectionUtils.isEmpty(baseInfo.poi_tag)
                        && !TextUtils.isEmpty(baseInfo.poi_tag.get(0).name)) {
                    m.put("tag_name", baseInfo.poi_tag.get(0).name);
                }
                trackEvent("tone_p_x_sug_tosuglst_ck", m);
            }
        }

        // Once past the null check, this page-level event is sent for every addressType. It uses
        // its own map, so it carries only type and page, not the POI fields.
        Map<String, Object> pageParams = new HashMap<>();
        pageParams.put("type", param.addressType);
        pageParams.put("page", "sug");
        AddressTrack.trackEvent("kf_sug_addrItem_ck", pageParams);
    }

    /**
     * entry generic sug list , sug data click.
     */
    public static void trackSugQueryInput(AddressParam param, RpcRecSug sugInfo, String query, String respTime) {
        if (param == null) {
            return;
        }
        // Search id and name come from the suggestion response passed as sugInfo. The query is
        // sent even when it is empty.
        Map<String, Object> m = new HashMap<>();
        m.put("productid", param.productid);

        m.put("query", query);
        m.put("searchid", sugInfo.search_id);
        m.put("searchname", sugInfo.search_name);

        RpcPoiBaseInfo rpcPoiBaseInfo = param.currentAddress;
        if (rpcPoiBaseInfo != null) {
            m.put("lng", String.valueOf(rpcPoiBaseInfo.lng));
            m.put("lat", String.valueOf(param.currentAddress.lat));
        }
        // response time
        m.put("resp_time", respTime);

        // Only origin (1) and destination (2) produce an event; other codes build the map and drop
        // it.
        if (param.addressType == 1) {// origin
            trackEvent("tone_p_x_adrs_fromqryinput_ck", m);
        } else if (param.addressType == 2) {// destination
            trackEvent("tone_p_x_adrs_toqryinput_ck", m);
        }
    }

    /**
     * entry recommended page, sug data click.
     */
    public static void trackRecoInputEvent(AddressParam param, RpcRecSug sugInfo, String respTime) {
        if (param == null) {
            return;
        }
        // Same fields as trackSugQueryInput, without productid or query, since the recommendation
        // page has no typed text.
        Map<String, Object> m = new HashMap<>();
        m.put("searchid", sugInfo.search_id);
        m.put("searchname", sugInfo.search_name);

        RpcPoiBaseInfo rpcPoiBaseInfo = param.currentAddress;
        if (rpcPoiBaseInfo != null) {
            m.put("lng", String.valueOf(rpcPoiBaseInfo.lng));
            m.put("lat", String.valueOf(param.currentAddress.lat));
        }
        // response time
        m.put("resp_time", respTime);

        if (param.addressType == 1) {// origin
            trackEvent("tone_p_x_adrs_fromrecominput_ck", m);
        } else if (param.addressType == 2) {// destination
            trackEvent("tone_p_x_adrs_torecominput_ck", m);
        }
    }

    /**
     * entry generic sug list, address cancel click.
     */
    public static void trackAddressCancel(AddressParam param, String query) {
        if (param == null) {
            return;
        }
        Map<String, Object> m = new HashMap<>();
        m.put("productid", param.productid);
        // Only a non-empty phone is added here; this event never carries passenger_id.
        if (null != param.getUserInfoCallback) {
            String phone = param.getUserInfoCallback.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                m.put("phone", phone);
            }
        }

        // Four event names come from origin/destination times empty/non-empty query; an empty
        // query means the cancel happened on the recommendation page.
        if (param.addressType == 1) {// origin
            if (TextUtils.isEmpty(query)) {
                trackEvent("tone_p_x_adrs_fromaddrcancl_ck", m);
            } else {
                trackEvent("tone_p_x_sug_fromaddrcancl_ck", m);
            }
        } else if (param.addressType == 2) {// destination
            if (TextUtils.isEmpty(query)) {
                trackEvent("tone_p_x_adrs_toaddrcancl_ck", m);
            } else {
                trackEvent("tone_p_x_sug_toaddrcancl_ck", m);
            }
        }
    }

    /**
     * entry generic page,home address.
     */
    public static void trackHomeAddressClick(AddressParam param, RpcCommonPoi poi) {
        if (param == null) {
            return;
        }
        // The POI fields come from buildPoiMap, and no request fields are added. Only addressType
        // picks the event.
        HashMap<String, Object> m = buildPoiMap(poi);

        if (param.addressType == 1) {// origin
            trackEvent("tone_p_x_adrs_fromhmaddr_ck", m);
        } else if (param.addressType == 2) {// destination
            trackEvent("tone_p_x_adrs_tohmaddr_ck", m);
        }
    }

    /**
     * entry generic page, work location.
     */
    public static void trackWorkAddressClick(AddressParam param, RpcCommonPoi poi) {
        if (param == null) {
            return;
        }
        // Same as the home-address click; only the event names differ (wkaddr instead of hmaddr).
        HashMap<String, Object> m = buildPoiMap(poi);

        if (param.addressType == 1) {// origin
            trackEvent("tone_p_x_adrs_fromwkaddr_ck", m);
        } else if (param.addressType == 2) {// destination
            trackEvent("tone_p_x_adrs_towkaddr_ck", m);
        }
    }

    /**
     * entry generic page, clear input.
     */
    public static void trackClearQuery(AddressParam param) {
        if (param == null) {
            return;
        }
        Map<String, Object> m = new HashMap<>();
        // The event name is the same for every addressType; origin, destination, home and company
        // are told apart only by this label.
        m.put("type_od", addressTypeName(param.addressType));
        trackEvent("tone_p_x_adrs_toclearquery_ck", m);
    }

    /**
     * entry generic page, switch city
     */
    public static void trackSwitchCity(AddressParam param, String query) {
        if (param == null) {
            return;
        }
        Map<String, Object> m = new HashMap<>();
        m.put("type_od", addressTypeName(param.addressType));
        // "rec" when query is null or empty, otherwise "sug"; TextUtils.isEmpty treats null as
        // empty.
        m.put("type_page", TextUtils.isEmpty(query) ? "rec" : "sug");
        trackEvent("tone_p_x_adrs_swtcity_ck", m);
    }

    /**
     * switch city from the first page.
     */
    public static void trackSwitchCityFirstPage() {
        // Uses the same event as trackSwitchCity, but "type_od" is fixed to "first_page" instead
        // of coming from an AddressParam.
        Map<String, Object> m = new HashMap<>();
        m.put("type_od", "first_page");
        m.put("type_page", TextUtils.isEmpty("") ? "rec" : "sug");
        trackEvent("tone_p_x_adrs_swtcity_ck", m);
    }

    public static void trackReportType(int type) {
        // Initial capacity 1 fits the single entry this map holds.
        Map<String, Object> params = new HashMap<>(1);
        params.put("report_type", type);
        trackEvent("choose_report_type", params);
    }

    /**
     * entry generic page, city list data click.
     */
    public static void trackCityItemClick(AddressParam param, RpcCity city, String query, String keyword) {
        if (param == null) {
            return;
        }
        // Two strings play different roles: query decides "type_page", and keyword decides the
        // event name and the "query" value. For example, query "" with keyword "bei" sends
        // type_page "rec" with tone_p_x_adrs_citysuglst_ck and query "bei".
        Map<String, Object> m = new HashMap<>();
        m.put("productid", param.productid);
        if (null != param.getUserInfoCallback) {
            String phone = param.getUserInfoCallback.getPhone();
            if (!TextUtils.isEmpty(phone)) {
                m.put("phone", phone);
            }
        }
        m.put("type_od", addressTypeName(param.addressType));
        m.put("type_page", TextUtils.isEmpty(query) ? "rec" : "sug");

        // City name and id are added only when a city was given; the click event is sent either
        // way.
        if (null != city) {
            m.put("content", city.name);
            m.put("city_id", city.cityId);
        }
        if (TextUtils.isEmpty(keyword)) {
            trackEvent("tone_p_x_adrs_cityreclst_ck", m);
        } else {
            m.put("query", keyword);
            trackEvent("tone_p_x_adrs_citysuglst_ck", m);
        }

        // A page-level city-click event is sent for every call that passes the null check, with
        // only type and page.
        Map<String, Object> pageParams = new HashMap<>();
        pageParams.put("type", param.addressType);
        pageParams.put("page", "sug");
        AddressTrack.trackEvent("kf_sug_cityItem_ck", pageParams);
    }

    /**
     * entry generic page, city list , input search data.
     */
    public static void trackCityQueryInput(AddressParam param, String query, String cityId) {
        if (param == null) {
            return;
        }
        Map<String, Object> m = new HashMap<>();
        // Only the label and the page kind are reported, whatever the query's text is.
        m.put("type_od", addressTypeName(param.addressType));

        m.put("type_page", TextUtils.isEmpty(query) ? "rec" : "sug");
        m.put("query", cityId);
        trackEvent("tone_p_x_adrs_cityqryinput_ck", m);
    }

    // pull an error track method
    public static void trackError(AddressParam param, boolean sug, ErrorType errorType) {
        if (param == null) {
            return;
        }
        Map<String, Object> m = new HashMap<>();
        m.put("type_od", addressTypeName(param.addressType));
        m.put("type_error", errorType.toString());
        // The sug flag picks the suggestion-page error event over the recommendation-page one;
        // type_error tells what failed.
        AddressTrack.trackEvent(sug ? "tone_p_sug_error" : "tone_p_rec_error", m);
    }

    /**
     * entry generic page, dropoff confirm page switch.
     */
    public static void trackDropoffConfirmSwitch(AddressParam param, boolean onoff) {
        if (param == null) {
            return;
        }
        Map<String, Object> m = new HashMap<>();
        if (param.getUserInfoCallback != null) {
            m.put("phone", param.getUserInfoCallback.getPhone());
            m.put("passenger_id", param.getUserInfoCallback.getUid());
        }
        // true reports the drop-off confirm page being shown; false reports leaving it.
        trackEvent(onoff ? "pas_dropoff_confirm_sw" : "pas_dropoff_confirm_quit", m);
    }

    /**
     * entry generic page, dropoff confirm page CTA.
     */
    public static void trackDropoffConfirmButton(AddressParam param, RpcPoi confirmPoi, RpcPoi currentPoi) {
        // Unlike most methods, a null param does not stop tracking; the event is sent with
        // whichever fields exist, possibly none.
        Map<String, Object> m = new HashMap<>();
        if (param != null && param.getUserInfoCallback != null) {
            m.put("phone", param.getUserInfoCallback.getPhone());
            m.put("passenger_id", param.getUserInfoCallback.getUid());
        }
        // hasBaseInfo guards the base_info reads below, so a POI without base info adds no confirm
        // id or name.
        if (confirmPoi != null && confirmPoi.hasBaseInfo()) {
            m.put("poiid_confirm", confirmPoi.base_info.poi_id);
            m.put("poi_display_name_confirm", confirmPoi.base_info.displayname);
        }
        // Each part of extend_info → dropOffCardInfo → cardTop/cardBottom is checked before use,
        // so either card text may be missing on its own.
        if (confirmPoi != null && confirmPoi.extend_info != null
                && confirmPoi.extend_info.dropOffCardInfo != null) {
            if (confirmPoi.extend_info.dropOffCardInfo.cardTop != null) {
                m.put("card_top_text", confirmPoi.extend_info.dropOffCardInfo.cardTop.content);
            }
            if (confirmPoi.extend_info.dropOffCardInfo.cardBottom != null) {
                m.put("card_bottom_text", confirmPoi.extend_info.dropOffCardInfo.cardBottom.content);
            }
        }
        // Only the display name is taken from the current POI, not its id.
        if (currentPoi != null && currentPoi.hasBaseInfo()) {
            m.put("poi_display_name", currentPoi.base_info.displayname);
        }
        trackEvent("dropoff_confirm_button_ck", m);
    }

    /**
     * entry generic page, dropoff confirm page back CTA.
     */
    public static void trackDropoffConfirmBack(AddressParam param) {
        // Always sent, even with a null param; the map is then empty.
        Map<String, Object> m = new HashMap<>();
        if (param != null && param.getUserInfoCallback != null) {
            m.put("phone", param.getUserInfoCallback.getPhone());
            m.put("passenger_id", param.getUserInfoCallback.getUid());
        }
        trackEvent("dropoff_confirm_back_ck", m);
    }

    /**
     * entry generic page, dropoff upside page switch.
     */
    public static void trackDropoffUpSide(AddressParam param, String desc) {
        if (param == null) {
            return;
        }
        Map<String, Object> m = new HashMap<>();
        if (param.getUserInfoCallback != null) {
            m.put("phone", param.getUserInfoCallback.getPhone());
            m.put("passenger_id", param.getUserInfoCallback.getUid());
        }
        // desc is stored as given, null included.
        m.put("dropoff_up_side_desc", desc);
        trackEvent("dropoff_up_side_sw", m);
    }

    /**
     * add a pass point.
     */
    public static void trackWaypointAddShow() {
        // The waypoint events carry no parameters and need no AddressParam.
        trackSimpleEvent("gp_waypoint_add_sw");
    }

    /**
     * click to add a pass point.
     */
    public static void trackWaypointAddClick() {
        trackSimpleEvent("gp_waypoint_add_ck");
    }

    /**
     * delete added point.
     */
    public static void trackWaypointDelete() {
        trackSimpleEvent("gp_waypoint_delete_ck");
    }

    /**
     * submit the added pass point.
     */
    public static void trackWaypointSubmit() {
        trackSimpleEvent("gp_waypoint_submit_ck");
    }

    public static void trackDestinationSwitch(AddressParam param, boolean onoff) {
        if (param == null) {
            return;
        }
        Map<String, Object> m = new HashMap<>();
        if (param.getUserInfoCallback != null) {
            m.put("phone", param.getUserInfoCallback.getPhone());
            m.put("passenger_id", param.getUserInfoCallback.getUid());
        }
        // The query is added only on quit, when onoff is false; the show event carries user fields
        // alone.
        if (!onoff) {
            m.put("query", param.query);
        }
        trackEvent(onoff ? "pas_destination_sw" : "pas_destination_quit", m);
    }

    /**
     * get param addressType, addressParam.addressType is 1 or 2 or 3 or 4.
     */
    public static String addressTypeName(int addressType) {
        // "first_page" is the default for any code outside 1–4, e.g. 0 or 5. The codes are
        // distinct, so the order of the checks does not change the result.
        String typeName = "first_page";
        if (addressType == 3) {
            typeName = "home";
        } else if (addressType == 4) {
            typeName = "company";
        } else if (addressType == 1) {
            typeName = "origin";
        } else if (addressType == 2) {
            typeName = "dest";
        }
        return typeName;
    }

    /**
     * simply call track method with param.
     */
    public static void trackEvent(String eventName, Map<String, Object> params) {
        // Every event in this class passes through here, so a change to this call affects each
        // tracking method at once.
        Omega.trackEvent(eventName, params);
    }
}
