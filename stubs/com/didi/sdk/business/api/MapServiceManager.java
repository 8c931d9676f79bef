// Stand-in for the vendor's map service (a renderer, not rebuilt): starting it does nothing here.
package com.didi.sdk.business.api;

import android.content.Context;

public class MapServiceManager {
    private static final MapServiceManager INSTANCE = new MapServiceManager();

    public static MapServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
