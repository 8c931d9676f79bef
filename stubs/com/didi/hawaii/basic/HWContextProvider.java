// Stand-in for the vendor map SDK's context provider: the app context the business API holds.
package com.didi.hawaii.basic;

import android.content.Context;

import com.didi.sdk.business.api.BusinessApi;

public class HWContextProvider {
    public static Context getContext() {
        return BusinessApi.getInstance().getAppContext();
    }
}
