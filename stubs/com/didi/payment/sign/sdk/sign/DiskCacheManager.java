// Stand-in for the vendor payment-sign SDK's presenter contract (its name is scrambled).
package com.didi.payment.sign.sdk.sign;

import com.didi.payment.sign.sdk.open.param.SignParam;

import callback.SignCallback;

public interface DiskCacheManager {
    void startSign(SignParam param, SignCallback callback);

    void onStateChanged(int newState);

    boolean isSupported();

    void resetState();
}
