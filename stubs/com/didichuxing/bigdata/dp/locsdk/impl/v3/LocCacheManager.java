// Stand-in for the vendor location SDK's cache set-up (no cache here): init does nothing.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import android.content.Context;

public class LocCacheManager {
    private static final LocCacheManager INSTANCE = new LocCacheManager();

    public static LocCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
    }
}
