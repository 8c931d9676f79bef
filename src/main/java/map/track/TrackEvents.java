/*
 * Builds parameter maps for map, pin and pickup-point tracking events and sends each one through
 * Omega.trackEvent. Every method is static and keeps no state of its own: it creates a fresh
 * HashMap, fills it from its arguments and from global sources such as MapConfig, RecommendConfig,
 * PoiMapUtils and the last known device location, then fires one named event. The two shared
 * builders are addDepartureParams, which appends passenger, phone and product fields to a caller's
 * map, and buildRecommendParams, which turns a recommended POI into the map used by the four
 * recommend events. Several methods return without sending anything when a required argument is
 * null.
 */
package map.track;

import android.content.Context;
import android.text.TextUtils;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.RecommendConfig;
import com.didi.sdk.map.mappoiselect.extra.IDepartureParamModel;
import com.didi.sdk.map.mappoiselect.model.DepartureAddress;
import com.didichuxing.bigdata.dp.locsdk.DIDILocation;
import com.didichuxing.bigdata.dp.locsdk.DIDILocationManager;
import com.didichuxing.omega.sdk.Omega;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.util.HashMap;

import helper.MapConfig;
import app.map.helper.PoiMapUtils;
import pin.PinMoveInfo;

public class TrackEvents {

    /**
     * Parameter key for a POI's srctag, shared by buildRecommendParams and
     * trackDidiSixMapDragAdsorb.
     */
    public static final String SRCTAG = "srctag";

    public static final int RECOMMOND_NONE = 0;

    public static final int RECOMMOND_NORMAL = 1;

    /*******推荐点相关埋点事件***********/

    /**
     * 地图显示
     */
    public static final String RECOMMEND_SW = "map_recommend_sw";

    /**
     * 用户拖动
     */
    public static final String RECOMMEND_DRAG = "map_recommend_drag";

    /**
     * 点击推荐点
     */
    public static final String RECOMMEND_CLICK = "map_recommend_ck";

    /**
     * 上车点自动调整事件
     */
    public static final String RECOMMEND_AUTO_ADSORB = "map_recommend_autoAdsorb";

    /**
     * Keys filled by buildRecommendParams from the POI's display name, longitude and latitude.
     */
    public static final String RECOMMEND_LOCATION = "recommend_location";

    public static final String RECOMMEND_LNG = "recommend_lng";

    public static final String RECOMMEND_LAT = "recommend_lat";

    /**
     * 上车地址点底图请求失败
     */
    public static final String REGO_TOP_FAIL = "com_map_regotop_fail";


    /**页面类型埋点事件**/
    public static void trackPageType(String identity, String pageType){
        // Sends the page identity under page_id and the page type under type, both stored as
        // given, even when null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_id", identity);
        params.put("type", pageType);
        Omega.trackEvent("kf_sfc_map_sd", params);
    }

    /**
     * Both locations are dereferenced through toString, so a null for either one drops the event
     * entirely, while a null phone or error message is stored as is.
     */
    public static void trackRegoTopFail(LatLng userLatLng, LatLng pinLatLng, String phoneNum, int errorCode, String errorMessage) {
        if (userLatLng == null || pinLatLng == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_loc", userLatLng.toString());
        params.put("pin_loc", pinLatLng.toString());
        params.put("phone_num", phoneNum);
        params.put("errorcode", errorCode);
        params.put("errormessage", errorMessage);
        Omega.trackEvent(REGO_TOP_FAIL, "", params);
    }

    /**
     * pin移动
     */
    public static final String PIN_MOVE = "pin_move";

    /**
     * 第一个pinShow。
     */
    public static void trackFirstPinShow(Double pin_move_lng, Double pin_move_lat, Double head_long, Double head_lat, Long head_loc_time, Double scale,
                                         Boolean is_follow, IDepartureParamModel model) {
        // The pin coordinates and scale are always put, even when null, but each head field is
        // added only when it is non-null, so those keys can be absent from the event.
        HashMap<String, Object> params = new HashMap<>();
        params.put("pin_lng", pin_move_lng);
        params.put("pin_lat", pin_move_lat);
        if (head_long != null) {
            params.put("head_lng", head_long);
        }
        if (head_lat != null) {
            params.put("head_lat", head_lat);
        }
        if (head_loc_time != null) {
            params.put("head_loc_time", head_loc_time);
        }
        // is_follow is unboxed here, so the caller must pass a non-null Boolean; true is sent as 1
        // and false as 0.
        params.put("is_follow", is_follow?1:0);
        params.put("scale", scale);
        // Passenger, phone and product are appended only when model is non-null.
        addDepartureParams(params, model);
        Omega.trackEvent("map_fist_pin_show", params);
    }

    /**
     * 地图缩放方向
     */
    public static final String ZOOM_IN = "in";

    public static final String ZOOM_OUT = "out";

    /**
     * Reports the zoom scale together with the departure fields from addDepartureParams.
     */
    public static void trackBaseZoom(double scale, IDepartureParamModel model) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("scale", scale);
        addDepartureParams(params, model);
        Omega.trackEvent("map_base_zoom", params);
    }
    public static void trackBaseSlide(IDepartureParamModel model) {
        HashMap<String, Object> params = new HashMap<>();
        addDepartureParams(params, model);
        Omega.trackEvent("map_base_slide", params);
    }

    /**
     * Does nothing when either argument is null; otherwise it overwrites any existing
     * passenger_id, phone or product entries in the caller's map.
     */
    public static void addDepartureParams(HashMap<String, Object> params, IDepartureParamModel model) {
        if (model == null || params == null) return;
        params.put("passenger_id", model.getPassengerId());
        params.put("phone", model.getPhone());
        params.put("product", model.getProduct());
    }

    /**
     * 点击上车点
     */
    public static void trackRecommendClick(RpcPoi poi) {
        if (poi == null) return;
        // The parameters come entirely from buildRecommendParams, so they carry only the recommend
        // location, coordinates and srctag.
        HashMap<String, Object> params = buildRecommendParams(poi);
        Omega.trackEvent(RECOMMEND_CLICK, "", params);
    }

    /**
     * 显示上车点（地图显示上车点图标）
     */
    public static void trackRecommendSw(RpcPoi poi) {
        if (poi == null) return;
        HashMap<String, Object> params = buildRecommendParams(poi);
        Omega.trackEvent(RECOMMEND_SW, "", params);
    }

    /**
     * 用户拖动推荐点
     */
    public static void trackRecommendDrag(RpcPoi poi) {
        if (poi == null) return;
        HashMap<String, Object> params = buildRecommendParams(poi);
        Omega.trackEvent(RECOMMEND_DRAG, "", params);
    }

    /**
     * 推荐点自动吸附到推荐点事件
     */
    public static void trackAutoAdsorb(RpcPoi poi) {
        if (poi == null) return;
        HashMap<String, Object> params = buildRecommendParams(poi);
        Omega.trackEvent(RECOMMEND_AUTO_ADSORB, "", params);
    }

    /**
     * Returns a new map only when the POI is non-null and isRecommend() is true, and null in every
     * other case. base_info is read without a check, so a recommended POI must have it set.
     */
    public static HashMap<String, Object> buildRecommendParams(RpcPoi poi) {
        if (poi != null && poi.isRecommend()) {
            HashMap<String, Object> params = new HashMap<>();
            params.put(RECOMMEND_LOCATION, poi.base_info.displayname);
            params.put(RECOMMEND_LNG, poi.base_info.lng);
            params.put(RECOMMEND_LAT, poi.base_info.lat);
            params.put(SRCTAG, poi.base_info.srctag);
            return params;
        }
        return null;
    }

    public static void trackPinMove(PinMoveInfo info) {
        if (info == null) {
            return;
        }
        // Copies the pin move fields unchanged, including if_first, which records whether this is
        // the first move.
        HashMap<String, Object> params = new HashMap<>();
        params.put("lon", info.lng);
        params.put("lat", info.lat);
        params.put("type", info.type);
        params.put("method", info.method);
        params.put("if_first", info.if_first);
        Omega.trackEvent(PIN_MOVE, "", params);
    }

    /**
     * poi信息请求结果埋点
     */
    public static void trackPoiInfoResponse(LatLng latLng, int poiinforequeststatus) {
        // latLng is dereferenced without a check, so callers must pass a non-null location.
        HashMap<String, Object> params = new HashMap<>();
        params.put("request_in_lat", latLng.latitude);
        params.put("request_in_lng", latLng.longitude);
        params.put("poiinfo_status", poiinforequeststatus);
        Omega.trackEvent("map_poiinfo_response_event", params);
    }

    /**
     * 请求poi信息埋点
     */
    public static void trackPoiInfoRequest(LatLng latLng) {
        // As in the response event, latLng must be non-null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("request_in_lat", latLng.latitude);
        params.put("request_in_lng", latLng.longitude);
        Omega.trackEvent("map_poiinfo_request_event", params);
    }


    /**
     * 出发点POI信息埋点
     */
    public static void trackDepartureInfo(boolean success, boolean isRecommendReshow, String operation,
                                          String fenceId, String searchId, RpcPoiBaseInfo info) {
        HashMap<String, Object> params = new HashMap<>();
        // POI fields are added only when info is present; the remaining keys below are always
        // written, even when their values are null.
        if (info != null) {
            params.put("poiid", info.poi_id);
            params.put("lat", info.lat); // 这里取的是POI点坐标
            params.put("lng", info.lng);
            params.put("srctag", info.srctag);
            params.put("name", info.displayname);
            params.put("coordinate", info.coordinate_type);
            params.put("absorb", info.is_recommend_absorb);
        }
        params.put("operation", operation);
        params.put("fenceid", fenceId);
        params.put("success", success);
        // byserver comes from the global MapConfig server flag at send time, not from the
        // arguments.
        params.put("byserver", MapConfig.getServerFlag());
        params.put("recshow", isRecommendReshow);
        params.put("searchid", searchId);
        Omega.trackEvent("android_departure_poi_info", params);

    }

    public static void trackDepartureFailReason(
            String reason, LatLng loc, String phone, String op) {
        // The event is dropped without a location; phone and op are added only when
        // TextUtils.isEmpty reports them non-empty, which excludes both null and "".
        if (loc == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("reason", reason);
        params.put("lat", loc.latitude);
        params.put("lng", loc.longitude);

        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }

        if (!TextUtils.isEmpty(op)) {
            params.put("op", op);
        }

        Omega.trackEvent("map_departure_fail_reason", params);
    }

    public static void trackPickupRecommendClick(RpcPoi recommend, Context ctx, String phone) {
        HashMap<String, Object> params = new HashMap<>();
        // POI identifiers and coordinates are sent only for a recommended POI; any other POI
        // contributes nothing.
        if (recommend != null) {
            if (recommend.isRecommend()) {
                params.put("search_id", recommend.searchId);
                params.put("poi_id", recommend.base_info.poi_id);
                params.put("poi_lat", recommend.base_info.lat);
                params.put("poi_lng", recommend.base_info.lng);
            }
        }

        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }

        // The current position comes from the location manager's last known fix, so it is omitted
        // when ctx is null or no fix exists yet.
        if (ctx != null) {
            DIDILocation diDiLocation = DIDILocationManager.getInstance(ctx).getLastKnownLocation();
            if (diDiLocation != null) {
                params.put("current_lat", diDiLocation.getLatitude());
                params.put("current_lng", diDiLocation.getLongitude());
            }
        }

        Omega.trackEvent("map_homepage_recommend_pickup_ck", params);
    }

    public static void trackHomepageMapDrag(RpcPoi depPOI, Map map, boolean fromLocation, String phone, String pageid) {
        HashMap<String, Object> params = new HashMap<>();
        if (depPOI != null) {
            // POI fields are skipped when the move came from locating the user, even if the POI is
            // recommended.
            if (depPOI.isRecommend() && !fromLocation) {
                params.put("search_id", depPOI.searchId);
                params.put("poi_id", depPOI.base_info.poi_id);
                params.put("poi_lat", depPOI.base_info.lat);
                params.put("poi_lng", depPOI.base_info.lng);
            }
        }

        if (map != null) {
            if (map.getMapStatus() != null) {
                params.put("zoom_level", map.getMapStatus().zoom);
            }
            // The last known location is looked up through the map's own context.
            DIDILocation lastLocation= DIDILocationManager.getInstance(map.getContext()).getLastKnownLocation();
            if(lastLocation!=null){
                params.put("current_lat", lastLocation.getLatitude());
                params.put("current_lng", lastLocation.getLongitude());
            }

            // The map status target, the centre of the camera, is reported as the drag position
            // under lat and lng.
            LatLng latLng = map.getMapStatus() != null ? map.getMapStatus().target : null;
            if (latLng != null) {
                params.put("lat", latLng.latitude);
                params.put("lng", latLng.longitude);
            }
        }

        if (!TextUtils.isEmpty(phone)) {
            params.put("phone", phone);
        }

        // A location-triggered move reports the string "-1" as absorb_type instead of the value
        // from PoiMapUtils.
        if (fromLocation) {
            params.put("absorb_type", "-1");
        } else {
            params.put("absorb_type", PoiMapUtils.getAbsorbType());
        }
        int times = RecommendConfig.getInstance().getAbsorbTimes();
        // A map drag counts as one more absorb than the stored total. For example, with a stored
        // count of 2, fromLocation sends 2 and a drag sends 3.
        params.put("absorb_times", fromLocation ? times : times + 1);

        if (!TextUtils.isEmpty(pageid)) {
            params.put("page_id", pageid);
        }
        Omega.trackEvent("map_homepage_map_drag", params);
    }

    /**
     * 起点气泡点击
     */
    public static void trackStartBubble(String pageid){
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_id", pageid);
        Omega.trackEvent("kf_map_start_bubble_ck", params);
    }

    public static void trackDidiSixMapDragAdsorb(String pageid, String prePageId, String callerId, DepartureAddress address) {
        // The event fires only when the address, its selected POI and that POI's recommend flag
        // are all present; otherwise nothing is sent.
        if (address != null) {
            if (address.getSelectedPoi() != null) {
                if (address.getSelectedPoi().isRecommend()) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("page_id", pageid);
                    params.put("entrance_page_id", prePageId);
                    params.put("caller_id", callerId);
                    RpcPoiBaseInfo info = address.getSelectedPoi().base_info;
                    params.put("poi_id", info.poi_id);
                    params.put("poi_name", info.displayname);

                    params.put("lat", info.lat);
                    params.put("lng", info.lng);
                    params.put(SRCTAG, info.srctag);

                    params.put("move_reason", address.getMoveReason());
                    params.put("adsorb_type", address.getAdsorbType());
                    // Calling equalsIgnoreCase on the constant means a null pageid falls through
                    // to the home event. For example, "PickupConfirm" matches and selects the
                    // pickup-confirm event, while any other value selects the home event.
                    String event = PageInfoProvider.PAGE_ID_PICKUP_COMFIRM.equalsIgnoreCase(pageid) ?
                                   "didisix_pickupconfirm_map_drag_adsorb" :
                                   "didisix_home_map_drag_adsorb";
                    Omega.trackEvent(event, params);
                }
            }
        }
    }
}
