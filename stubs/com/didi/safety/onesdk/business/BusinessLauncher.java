// Stand-in for the vendor safety OneSDK's launcher (its capture engines are not rebuilt): launch
// opens the session's collection service for the business.
package com.didi.safety.onesdk.business;

import android.content.Context;

import com.didi.safety.onesdk.OneSdkParam;

import fenlavio.SdkService;

public class BusinessLauncher<T> {
    private final OneSdkParam params;

    public BusinessLauncher(Context context, OneSdkParam params, T business) {
        this.params = params;
    }

    public void launch() {
        SdkService.start(params);
    }
}
