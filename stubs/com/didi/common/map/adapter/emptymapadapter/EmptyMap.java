// Stand-in for the vendor common-map EmptyMap: the map of the empty vendor, which draws nothing.
package com.didi.common.map.adapter.emptymapadapter;

import android.content.Context;

import delegate.MapView;

public class EmptyMap implements MapView {
    private final Context context;

    public EmptyMap(Context context) {
        this.context = context;
    }
}
