// Stand-in for the vendor location SDK's business registry (not rebuilt): init does nothing.
package com.didichuxing.bigdata.dp.locsdk.biz;

import android.content.Context;

public class BizManager {
    private static final BizManager INSTANCE = new BizManager();

    public static BizManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
    }
}
