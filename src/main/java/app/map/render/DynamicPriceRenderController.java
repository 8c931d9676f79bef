/*
 * Keeps the map's dynamic price markers in step with the latest label list, reusing markers whose
 * title and color level match instead of redrawing them. Each addDynamicPriceMarkers call moves
 * the current markers into a reuse pool and lets takeReusableMarker pull matches out of it. The
 * map view draws the labels left unmatched, and whatever stays in the pool is removed from the
 * map. removeMarkers, clear and an empty or null label list all remove every current marker.
 */
package app.map.render;

import android.text.TextUtils;

import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.sdk.foundation.map.xmaprouter.XMaprouterView;
import com.didi.sdk.foundation.map.hotmap.mode.NHotMapInfo;

import java.util.ArrayList;
import java.util.Iterator;

import navi.utils.AppLogger;

/**
 * mapView动态价格marker渲染
 */
public class DynamicPriceRenderController {

    public static final String TAG = "RenderController";

    // 动态价格所在层级
    public static final int Z_INDEX_DYNAMIC_PRICE = 10;

    /**
     * Pairs a label with the marker drawn for it; the label is kept so later updates can match on
     * title and bgColorLevel.
     */
    public static class DynamicPriceMarker {
        public NHotMapInfo.DynamicPriceLabel label;
        public Marker marker;
    }

    /**
     * Markers on the map right now; previousMarkers is only a reuse pool during an update and is
     * emptied before addDynamicPriceMarkers returns.
     */
    public final ArrayList<DynamicPriceMarker> currentMarkers;
    public final ArrayList<DynamicPriceMarker> previousMarkers;

    public DynamicPriceRenderController() {
        currentMarkers = new ArrayList<>();
        previousMarkers = new ArrayList<>();
    }

    public void clear(XMaprouterView mapView) {
        removeMarkers(mapView);
    }

    public void addDynamicPriceMarkers(XMaprouterView mapView, ArrayList<NHotMapInfo.DynamicPriceLabel> labels) {
        if (mapView == null) {
            AppLogger.error(TAG, "addDynamicPriceMarkers failed for hotMapView is null");
            return;
        }
        if (labels == null || labels.size() == 0) {
            AppLogger.warning(TAG, "addDynamicPriceMarkers failed for labels is null");
            removeMarkers(mapView);
            return;
        }

        // The current markers become the pool, so a marker that matches no new label is still
        // removed below.
        previousMarkers.clear();
        previousMarkers.addAll(currentMarkers);
        currentMarkers.clear();

        for (int i = 0; i < labels.size(); ++i) {
            NHotMapInfo.DynamicPriceLabel label = labels.get(i);
            if (label == null || label.location == null) {
                continue;
            }
            // A reused entry keeps its earlier label object; only the position, anchor and z-index
            // are refreshed from the new label.
            DynamicPriceMarker reusableMarker = takeReusableMarker(label);
            if (reusableMarker != null && reusableMarker.marker != null && reusableMarker.label != null) {
                reusableMarker.marker.setPosition(new LatLng(label.location.latitude, label.location.longitude));
                reusableMarker.marker.setAnchor(0.5f, 0.5f);
                reusableMarker.marker.setZIndex(Z_INDEX_DYNAMIC_PRICE);
                currentMarkers.add(reusableMarker);
                continue;
            }

            // If the view returns null, the label gets no entry and is not drawn.
            Marker marker = mapView.addDynamicPriceMarker(label.bgColorLevel, label.title, label.location);
            if (marker != null) {
                DynamicPriceMarker dynamicPriceMarker = new DynamicPriceMarker();
                dynamicPriceMarker.label = label;
                dynamicPriceMarker.marker = marker;
                currentMarkers.add(dynamicPriceMarker);
            }
        }

        // Anything still in the pool matched no new label and is taken off the map.
        if (previousMarkers.size() > 0) {
            for (DynamicPriceMarker marker : previousMarkers) {
                if (marker == null || marker.marker == null) {
                    continue;
                }
                marker.marker.remove();
            }
            previousMarkers.clear();
        }
    }

    public void removeMarkers(XMaprouterView mapView) {
        if (mapView == null) {
            return;
        }
        if (currentMarkers == null || currentMarkers.size() == 0) {
            return;
        }

        for (DynamicPriceMarker marker : currentMarkers) {
            if (marker == null || marker.marker == null) {
                continue;
            }
            marker.marker.remove();
        }
        currentMarkers.clear();
    }

    public final DynamicPriceMarker takeReusableMarker(NHotMapInfo.DynamicPriceLabel label) {
        DynamicPriceMarker reusable = null;
        // A label with an empty title is never matched, so it always gets a new marker.
        if (label == null || TextUtils.isEmpty(label.title) || previousMarkers == null || previousMarkers.size() == 0) {
            return reusable;
        }
        for (Iterator<DynamicPriceMarker> iterator = previousMarkers.iterator(); iterator.hasNext(); ) {
            DynamicPriceMarker marker = iterator.next();
            if (marker == null || marker.label == null || marker.marker == null) {
                continue;
            }
            if (TextUtils.isEmpty(marker.label.title)) {
                continue;
            }
            // The first match is removed from the pool, so equal labels get separate markers. With
            // one pooled "¥5" level 2 marker and two such labels, the first label reuses it and
            // the second creates a new one.
            if (marker.label.title.equals(label.title) && marker.label.bgColorLevel == label.bgColorLevel) {
                iterator.remove();
                reusable = marker;
                break;
            }
        }
        return reusable;
    }
}
