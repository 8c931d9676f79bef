// Stand-in for the vendor common-map EmptyMap: the map of the empty vendor, which draws nothing;
// its UI settings, projection and markers are the app's Empty* delegates.
package com.didi.common.map.adapter.emptymapadapter;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didi.common.map.model.MarkerOptions;
import com.didi.common.map.model.throwable.MapNotExistApiException;

import delegate.MapView;
import delegate.Marker;
import delegate.Projection;
import delegate.UiSettings;
import emptymap.EmptyMarker;
import emptymap.EmptyProjection;
import emptymap.EmptyUiSettings;

public class EmptyMap implements MapView {
    private static final String VENDOR = MapVendor.EMPTY_MAP.name();
    private final UiSettings uiSettings = new EmptyUiSettings(VENDOR);
    private final Projection projection = new EmptyProjection(VENDOR);

    public EmptyMap(Context context) {
    }

    @Override
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    @Override
    public Projection getProjection() {
        return projection;
    }

    @Override
    public Marker addMarker(MarkerOptions options) throws MapNotExistApiException {
        Marker marker = new EmptyMarker(VENDOR);
        marker.setOptions(options);
        return marker;
    }
}
