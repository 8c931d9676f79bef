// Stand-in for the vendor foundation's XMaprouterView: the hot-map view; a dynamic price label
// becomes a centred marker on its map.
package com.didi.sdk.foundation.map.xmaprouter;

import android.content.Context;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.Marker;
import com.didi.map.outer.model.MarkerOptions;
import com.didi.sdk.foundation.map.hotmap.mode.NHotMapInfo;

public class XMaprouterView extends MapView {
    public static final int Z_INDEX_DYNAMIC_PRICE = 10;

    public XMaprouterView(Context context) {
        super(context);
    }

    public Marker addDynamicPriceMarker(int colorLevel, String title, NHotMapInfo.DynamicPriceLabel.Coord location) {
        if (location == null) {
            return null;
        }
        return getMap().addMarker(new MarkerOptions(new LatLng(location.latitude, location.longitude))
                .anchor(0.5f, 0.5f).zIndex(Z_INDEX_DYNAMIC_PRICE));
    }
}
