/*
 * Static helpers for the POI-selection map. They convert coordinates, normalize and classify user
 * operations, match POIs in lists by exact location and display name, render a view to a bitmap,
 * and read device, city and Wi-Fi details. Several methods read shared singletons: RecommendConfig
 * for the drag count, history city and absorb type, and CityManager for the current city. Their
 * results therefore depend on state set elsewhere. getCurrentAdsorbRate passes the drag count from
 * RecommendConfig to MapLevelConfig.getAdsorbRate.
 */
package app.map.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.mappoiselect.RecommendConfig;
import com.didichuxing.bigdata.dp.locsdk.DIDILocBusinessHelper;
import com.didichuxing.bigdata.dp.locsdk.LocDataDef;
import com.sdk.poibase.model.RpcPoi;

import diagnostics.Logger;
import diagnostics.AddressLogger;

import app.map.overlay.PoiOverlayItem;

import city.CityManager;
import util.CollectionUtil;
import es.LatLngAltitude;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import system.ProcessUtils;

public class PoiMapUtils {

    /**
     * Static and mutable; while it is false, logDebug returns without doing anything.
     */
    public static boolean debug = false;

    public static LatLng toLatLng(LatLngAltitude coordinate) {
        if(coordinate == null) {
            return null;
        }

        // A null input gives null. Altitude is carried over along with latitude and longtitude.
        return new LatLng(coordinate.latitude, coordinate.longtitude, coordinate.altitude);
    }


    /**
     * 转换operation
     *
     * @param newOperation
     * @param oldOperation
     * @return String
     */
    public static String normalizeOperation(String newOperation, String oldOperation) {
        // oldOperation must not be null, since a switch on a null String throws
        // NullPointerException. Grouped values collapse to one canonical name: tab_to_firstpage
        // gives drag_map whatever newOperation is. An unlisted oldOperation returns newOperation
        // unchanged.
        switch (oldOperation) {
            case "sug_poi":
            case "rec_poi":
                return "rec_poi";
            case "bubble_to_firstpage":
            case "tab_to_firstpage":
            case "drag_map":
            case "change_city":
                return "drag_map";
            case "back_to_loc":
            case "follow_location":
                return "follow_location";
            default:
                return newOperation;
        }
    }

    public static void logDebug(String tag, String msg) {
        if(debug){
            String log = "---zrz2019---"+msg;
        }
    }


    /**
     * 判断poi是否在集合中；
     *
     * @param newList 如果集合为空或者poi为空，直接返回false。
     * @param poi     判断这个poi是否在集合中。
     * @return true or  false
     */
    public static boolean containsInNewList(List<PoiOverlayItem> newList, RpcPoi poi) {
        if(CollectionUtil.isEmpty(newList)||poi == null){
            return false;
        }

        for(PoiOverlayItem overlayItem : newList){
            // Null entries are skipped. A match needs only equal coordinates, not equal display
            // names.
            if(overlayItem == null)continue;
            if(isSamePoiLocation(overlayItem.getPoi(), poi)){
                return true;
            }
        }
        return false;
    }

    /**
     * 判断推荐列表中是否包含这个poi；
     *
     * @param recommend
     * @param poi
     * @return true or  false
     */
    public static boolean containsPoi(List<RpcPoi> recommend, RpcPoi poi) {
        if(CollectionUtil.isEmpty(recommend)||poi == null){
            return false;
        }

        for(RpcPoi rpcPoi : recommend){
            // Both coordinates and display name must match, so a POI at the same place under
            // another name does not count. Null list entries fail isSamePoiLocation and are passed
            // over.
            if(isSamePoiLocation(rpcPoi, poi)){
                if(isSameDisplayName(rpcPoi, poi)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断列表中是否有与这个poi经纬度相同的poi；
     *
     * @param recommend
     * @param poi
     * @return true or  false
     */
    public static boolean containsPoiLocation(List<RpcPoi> recommend, RpcPoi poi) {
        if(CollectionUtil.isEmpty(recommend)||poi == null){
            return false;
        }

        for(RpcPoi rpcPoi : recommend){
            // Unlike containsPoi, display names are ignored here.
            if(isSamePoiLocation(rpcPoi, poi)){
                return true;
            }
        }
        return false;
    }


    /**
     * 判断POI 的 display是否相同
     *
     * @param poiV1
     * @param poiV2
     * @return true or  false
     */
    public static  boolean isSameDisplayName(RpcPoi poiV1, RpcPoi poiV2) {
        // The brace-less if guards the nested one. Either POI or base_info being null, or either
        // name being empty, falls through to false, so two empty names never count as the same.
        if(poiV1 != null&&poiV1.base_info!=null&&poiV2 != null&&poiV2.base_info!=null&&!TextUtils.isEmpty(poiV1.base_info.displayname)&&!TextUtils.isEmpty(poiV2.base_info.displayname))
        if (poiV1.base_info.displayname.equals(poiV2.base_info.displayname)) {
            return true;
        }
        return false;
    }

    /**
     * 判断两个POI的经纬度是否相同
     *
     * @param rpcPoi
     * @param rpcPoi2
     */
    public static boolean isSamePoiLocation(RpcPoi rpcPoi, RpcPoi rpcPoi2) {
        if(rpcPoi==null||rpcPoi2==null)return false;
        if(rpcPoi.base_info==null||rpcPoi2.base_info==null)return false;

        // A null base_info on either POI gives false; coordinates are
        // compared exactly, without the tolerance of isNearlySameLocation.
        return rpcPoi.base_info.lat == rpcPoi2.base_info.lat && rpcPoi.base_info.lng == rpcPoi2.base_info.lng;
    }


    /**
     * 将view转换成bitmap
     * @param view
     * @return
     */
    public static Bitmap viewToBitmap(View view) {
        if(view == null) {
            return null;
        }
        // The view is changed in place: its drawing cache is enabled, and any existing layout
        // params are replaced with wrap-content ones.
        view.setDrawingCacheEnabled(true);
        view.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        //测量view大小
        int widthS = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int heightS = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED specs of size 0 let the view choose its own content size. Layout then places
        // it at the origin with that size, and the drawing cache is built only after that.
        view.measure(widthS, heightS);
        //调用layout方法布局后，可以得到view的尺寸大小
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return view.getDrawingCache();
    }

    /**
     * 根据地图拖动次数获取当前吸附距离
     * @return
     */
    public static float getCurrentAdsorbRate() {
        RecommendConfig config = RecommendConfig.getInstance();
        // Example: one recorded drag makes MapLevelConfig.getAdsorbRate read middle_range when its
        // toggle is on; otherwise the rate is 0.05.
        int mapdragTimes = config.getMapDragTimes();
        return MapLevelConfig.getAdsorbRate(mapdragTimes);
    }

    /**
     * 获取屏幕密度
     * @param context Context
     * @return float
     */
    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * 当前城市和历史记录中的城市是否为同一个城市
     * @return
     */
    public static boolean isSameCity() {
        // Calls equals on the current city ID, so that ID must be non-null; a null history ID
        // simply gives false.
        return CityManager.getInstance().getCityId().equals(RecommendConfig.getInstance().getHistoryCityId());
    }

    /** The absorb type the recommend config last took. */
    public static String getAbsorbType() {
        return RecommendConfig.getInstance().getAbsorbType();
    }

    public static String getChannelCode(Context context) {
        // A null context gives an empty string, which differs from every channel code.
        if (context == null) {
            return "";
        }
        // The process name of the application context decides the code: two specific process names
        // map to "2" and "3", and any other maps to "1". A null process name would throw in the
        // switch.
        String channelCode = "1";
        String processName = ProcessUtils.getProcessName(context.getApplicationContext());
        switch(processName) {
            case "com.sdu.didi.gsui":
                channelCode = "2";
                break;
            case "com.didi.es.psngr":
                channelCode = "3";
                break;
            default:
                channelCode = "1";
                break;
        }
        return channelCode;
    }

    /**
     * 是否允许在游客模式下显示出发地marker
     * @return
     */
    public static boolean isDepartureMarkerAllowed(@NonNull final Context ctx, boolean isVisitMode, boolean isHasAddDepartureMarker) {
        // The permission is checked only for the log line. The returned value is isVisitMode and
        // not isHasAddDepartureMarker, so visitor mode with no marker added yet gives true.
        final boolean isHasLocationPermission = hasCoarseLocationPermission(ctx);
        Logger.log("departure",  "isAllowDisplayInVisitorMode isVisitMode = " + isVisitMode +
                " ，isHasLocationPermission=" + isHasLocationPermission +
                "， isHasAddDepartureMarker= )" + isHasAddDepartureMarker);
        return isVisitMode && !isHasAddDepartureMarker;
    }

    public static boolean hasCoarseLocationPermission(@NonNull Context ctx) {
        // Checked against the application context; true only when coarse location is granted.
        return ContextCompat.checkSelfPermission(ctx.getApplicationContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 判断是否需要更新逆地址文案
     * 两个POI都为空且op为default，或op为定位、拖图、切城市等操作时返回true
     * @param op
     * @param oldPoi
     * @param newPoi
     * @return
     */
    public static boolean shouldUpdateRgeo(String op,RpcPoi oldPoi,RpcPoi newPoi) {
        AddressLogger.log("departurestore",  "updateRgeoPoi op:" + op);
        // The "default" operation counts only when both POIs are null. With either POI present it
        // falls through to the list below and gives false.
        if(oldPoi == null && newPoi == null && TextUtils.equals(op,"default")){
            return true;
        }

        // TextUtils.equals accepts a null op and then returns false. The listed operations are
        // exactly those that normalizeOperation folds into drag_map or follow_location, so rec_poi
        // and sug_poi give false.
        return TextUtils.equals(op,"follow_location")||TextUtils.equals(op,"back_to_loc")
                ||TextUtils.equals(op,"drag_map")||TextUtils.equals(op,"change_city")
                ||TextUtils.equals(op,"bubble_to_firstpage")||TextUtils.equals(op,"tab_to_firstpage");
    }



    public static String getConnectedWifiJson() {
        String json = "";
        // Takes the first entry with connect set and stops there, skipping null entries. With no
        // connected entry, or an empty list, the result is an empty string.
        for (LocDataDef.LocWifiInfo info : DIDILocBusinessHelper.getInstance().getWifiInfoList()) {
            if (info != null && info.connect) {
                json = wifiInfoToJson(info);
                break;
            }
        }
        return json;
    }

    public static String wifiInfoToJson(LocDataDef.LocWifiInfo info) {
        // Fields are renamed on output, for example mac becomes bssid. A JSONException is
        // swallowed, so keys put before the failure are still returned. info must be non-null.
        JSONObject object = new JSONObject();
        try {
            object.put("bssid", info.mac);
            object.put("ssid", info.ssid);
            object.put("level", info.level);
            object.put("time_diff", info.time_diff);
        } catch (JSONException ignored) {
        }
        return object.toString();
    }

}
