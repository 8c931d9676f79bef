package app.map.overlay;

import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.sdk.poibase.model.RpcPoi;

import app.map.helper.MapCameraHelper;

/**
 * A POI shown on the map; when auto adjust is on it can bring the camera onto its POI.
 */
public class PoiOverlayItem {
    private final Map map;
    private final RpcPoi poi;
    private final boolean autoAdjustEnabled;

    public PoiOverlayItem(Map map, RpcPoi poi, boolean autoAdjustEnabled) {
        this.map = map;
        this.poi = poi;
        this.autoAdjustEnabled = autoAdjustEnabled;
    }

    public RpcPoi getPoi() {
        return poi;
    }

    /**
     * adjustCamera moves the camera whether or not this is set.
     */
    public boolean isAutoAdjustEnabled() {
        return autoAdjustEnabled;
    }

    public void adjustCamera() {
        // Needs poi and poi.base_info to be non-null; neither is checked.
        MapCameraHelper.moveCameraTo(map, new LatLng(poi.base_info.lat, poi.base_info.lng), true, true);
    }
}
