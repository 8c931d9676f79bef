// Stand-in for the vendor location SDK's jamming filter: in drift status while marked so.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

import android.content.Context;

/**
 * Lazy singleton ignoring its context; drift status is false until set.
 */
public class FilterJammerLocationStrategyInterceptor {
    private static volatile FilterJammerLocationStrategyInterceptor instance;
    private volatile boolean inDrift;

    public static FilterJammerLocationStrategyInterceptor getInstance(Context context) {
        if (instance == null) {
            synchronized (FilterJammerLocationStrategyInterceptor.class) {
                if (instance == null) {
                    instance = new FilterJammerLocationStrategyInterceptor();
                }
            }
        }
        return instance;
    }

    public boolean isInDriftStatus() {
        return inDrift;
    }

    public void setInDriftStatus(boolean drift) {
        inDrift = drift;
    }
}
