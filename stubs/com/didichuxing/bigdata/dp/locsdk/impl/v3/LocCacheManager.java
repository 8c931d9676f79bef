// Stand-in for the vendor location SDK's cache set-up.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import android.content.Context;

public class LocCacheManager {
    private static final LocCacheManager INSTANCE = new LocCacheManager();
    private Context context;

    public static LocCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context;
    }
}
