// Stand-in for the vendor's map service (a renderer, not rebuilt): it keeps the context it was
// started with.
package com.didi.sdk.business.api;

import android.content.Context;

public class MapServiceManager {
    private static final MapServiceManager INSTANCE = new MapServiceManager();
    private Context context;

    public static MapServiceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public boolean isInitialized() {
        return context != null;
    }
}
