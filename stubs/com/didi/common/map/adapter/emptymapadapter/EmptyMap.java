// Stand-in for the vendor common-map EmptyMap: the map of the empty vendor, which draws nothing.
package com.didi.common.map.adapter.emptymapadapter;

import android.content.Context;

import delegate.MapView;

public class EmptyMap implements MapView {
    public EmptyMap(Context context) {
    }
}
