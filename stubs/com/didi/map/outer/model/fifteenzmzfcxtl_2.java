// Stand-in for the vendor map SDK's polyline on the map (scrambled name kept); k sets its
// visibility, removing it takes it off its map.
package com.didi.map.outer.model;

import com.didi.map.outer.map.DidiMap;

public class fifteenzmzfcxtl_2 implements Overlay {
    public final DidiMap map;
    public final PolylineOptions options;
    public boolean visible = true;

    public fifteenzmzfcxtl_2(DidiMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public void k(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void remove() {
        map.removePolyline(this);
    }
}
