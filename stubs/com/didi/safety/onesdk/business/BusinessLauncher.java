// Stand-in for the vendor safety OneSDK's launcher (its capture engines are not rebuilt): launch
// opens the session's collection service with the business it is given, which collects the
// session's cards when that is a capture business (see CaptureBusiness).
package com.didi.safety.onesdk.business;

import android.content.Context;

import com.didi.safety.onesdk.OneSdkParam;

import fenlavio.SdkService;

public class BusinessLauncher<T> {
    private final OneSdkParam params;
    private final T business;

    public BusinessLauncher(Context context, OneSdkParam params, T business) {
        this.params = params;
        this.business = business;
    }

    public void launch() {
        SdkService.start(params, business instanceof CaptureBusiness ? (CaptureBusiness) business : null);
    }
}
