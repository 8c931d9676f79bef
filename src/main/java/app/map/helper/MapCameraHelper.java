/*
 * Moves a map's camera to a coordinate, either instantly or with a short animation, and optionally
 * at the fixed zoom 18. It also schedules a camera readjustment that fires once a departure marker
 * finishes. The deferred path chains a delayed main-thread post, then the marker's finish
 * callback, then a GeoUtils.isNearlySameLocation check, and only then hands control to the overlay
 * item.
 */
package app.map.helper;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.common.map.model.CameraUpdateFactory;
import com.didi.sdk.map.mappoiselect.hpdeparturemarker.HpDepartureMarker;
import com.didi.sdk.map.mappoiselect.widget.DepartureMarkerView;
import com.didi.sdk.util.MainThreadUtils;
import app.map.overlay.PoiOverlayItem;
import logging.MapLogger;

public class MapCameraHelper {

    public static final String TAG = "fifteenhmkhuhy";

    /**
     * 地图移动到指定经纬度
     * @param latLng
     */
    public static void moveCameraTo(Map map, LatLng latLng){
        // Defaults to an animated move that keeps the current zoom.
        moveCameraTo(map, latLng,true,false);
    }

    /**
     * 地图移动到指定经纬度
     * @param latLng
     */
    public static void moveCameraTo(Map map, LatLng latLng,boolean ifAnimate,boolean ifBestMapLevel){
        // A null map or target makes the call a no-op, before any animation is stopped.
        if(latLng == null || map == null) {
            return;
        }
        //地图移动之前先停止地图动画
        map.stopAnimation();
        if(!ifAnimate){//不进行动画就移动
            if(ifBestMapLevel){
                // Best level sets target and zoom 18 in one update instead of keeping the current
                // zoom.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F));
            }else {
                map.moveCamera(CameraUpdateFactory.newLatLng(latLng));
            }
            return;
        }
        MapLogger.getLogger(TAG).debug("animateCamera "+latLng);
        LatLng center = map.getCameraPosition().target;
        MapLogger.getLogger(TAG).debug("map center before moveCamera:"+center);
        if(ifBestMapLevel){
            // The animation gets 100 as its duration and no callback, so this method returns
            // without waiting for it to end.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 18.0F), 100, null);
        }else{
            map.animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
        }
        center = map.getCameraPosition().target;
        MapLogger.getLogger(TAG).debug("map center after moveCamera:"+center);
    }

    public static void moveCameraAfterMarker(final Map map, final HpDepartureMarker marker, final PoiOverlayItem overlayItem, long delay){
        // Nothing is attached until delay has passed on the main thread; a null marker makes the
        // posted task do nothing.
        MainThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(marker != null){
                    marker.setOnFinishCallback(new DepartureMarkerView.OnFinishCallback() {
                        @Override
                        public void onFinish() {
                            // overlayItem, its POI and base_info must be non-null here. The camera
                            // is adjusted only if the map center is within 0.00001 degrees of the
                            // POI on both axes and the item allows auto adjustment. LatLng takes
                            // latitude first.
                            LatLng poiPosition = new LatLng(overlayItem.getPoi().base_info.lat, overlayItem.getPoi().base_info.lng);
                            LatLng mapCenter = map.getCameraPosition().target;
                            if(mapCenter != null && GeoUtils.isNearlySameLocation(poiPosition, mapCenter) && overlayItem.isAutoAdjustEnabled()){
                                overlayItem.adjustCamera();
                            }
                        }
                    });
                }
            }
        }, delay);
    }
}
