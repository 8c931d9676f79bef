// Stand-in for the vendor fused-location manager (not rebuilt): the navigation status it is told
// goes nowhere.
package com.didichuxing.bigdata.dp.locsdk.impl.v3;

public class FLPManager {
    private static final FLPManager INSTANCE = new FLPManager();

    public static FLPManager getInstance() {
        return INSTANCE;
    }

    public void updateNavStatus(int status) {
    }
}
