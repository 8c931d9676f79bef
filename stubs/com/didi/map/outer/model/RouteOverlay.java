// Stand-in for the vendor map SDK's route overlay on the map.
package com.didi.map.outer.model;

import java.util.List;

public class RouteOverlay implements Overlay {
    public List<LatLng> points;

    @Override
    public void remove() {
        points = null;
    }
}
