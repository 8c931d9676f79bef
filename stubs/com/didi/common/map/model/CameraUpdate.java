// Stand-in for the vendor common-map CameraUpdate: a move of the centre, with a zoom level or
// none (NaN keeps the map's zoom).
package com.didi.common.map.model;

public class CameraUpdate {
    public final LatLng target;
    public final double zoom;

    public CameraUpdate(LatLng target, double zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
