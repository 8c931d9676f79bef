// Stand-in for the vendor safety OneSDK's launcher (its capture engines are not rebuilt): launch
// opens the session's collection service for the business.
package com.didi.safety.onesdk.business;

import android.content.Context;

import com.didi.safety.onesdk.OneSdkParam;

import fenlavio.SdkService;

public class BusinessLauncher<T> {
    private final Context context;
    private final OneSdkParam params;
    private final T business;

    public BusinessLauncher(Context context, OneSdkParam params, T business) {
        this.context = context;
        this.params = params;
        this.business = business;
    }

    public void launch() {
        SdkService.start(params);
    }
}
