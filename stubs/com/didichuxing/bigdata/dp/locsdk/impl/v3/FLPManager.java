// Stand-in for the vendor fused-location manager: keeps the navigation status it is told.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

public class FLPManager {
    private static final FLPManager INSTANCE = new FLPManager();
    private volatile int navStatus;

    public static FLPManager getInstance() {
        return INSTANCE;
    }

    public void updateNavStatus(int status) {
        navStatus = status;
    }

    public int getNavStatus() {
        return navStatus;
    }
}
