// Stand-in for the vendor map SDK's map view: a plain view holding its map.
package com.didi.map.outer.map;

import android.content.Context;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    public final DidiMap map = new DidiMap();

    public MapView(Context context) {
        super(context);
    }

    public DidiMap getMap() {
        return map;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.width = w;
        map.height = h;
    }
}
