// Stand-in for the vendor foundation SDK's tools entry: the app context.
package com.didi.sdk.foundation.tools;

import android.content.Context;

import com.didi.sdk.business.api.BusinessApi;

public class SdkTools {
    public static Context getContext() {
        return BusinessApi.getInstance().getAppContext();
    }
}
