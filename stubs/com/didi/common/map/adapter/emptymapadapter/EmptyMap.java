// Stand-in for the vendor common-map EmptyMap: the map of the empty vendor, a blank view that
// draws nothing.
package com.didi.common.map.adapter.emptymapadapter;

import android.content.Context;
import android.view.View;

import delegate.MapView;

public class EmptyMap implements MapView {
    private final Context context;
    private View view;

    public EmptyMap(Context context) {
        this.context = context;
    }

    @Override
    public View getView() {
        if (view == null) {
            view = new View(context);
        }
        return view;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
