/*
 * Contract for a route built from a LatLng list, which can create overlays and be cleared or
 * removed.
 */
package app.map.overlay;

import com.didi.common.map.model.LatLng;

import java.util.List;

public interface RouteOverlay {
    Overlay createOverlay(OverlayOptions options);

    void clearPoints();

    void remove();

    void setPoints(List<LatLng> latLngs);
}
