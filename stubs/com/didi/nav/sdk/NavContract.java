// Stand-in for the vendor navigation SDK's navigation page contract: the main view a presenter works on.
package com.didi.nav.sdk;

import android.content.Context;

import com.didi.map.outer.map.MapView;

public interface NavContract {
    interface MainView {
        Context getMapContext();

        MapView getMapView();
    }
}
