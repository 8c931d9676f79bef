// Stand-in for the vendor common-map MapProvider: creates the map view of one vendor; providers
// are found through spiloader.ServiceFinder.
package com.didi.common.map;

import android.content.Context;

import delegate.MapView;

public interface MapProvider {
    MapView createMap(Context ctx, boolean isAmap);

    MapVendor getMapVendor();
}
