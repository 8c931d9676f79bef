// Stand-in for the vendor foundation's in-app broadcast helper.
package com.didi.sdk.foundation.tools;

import android.content.Intent;

import com.didi.sdk.business.api.BusinessApi;

public class BroadcastUtil {
    public static void sendBroadcast(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(BusinessApi.getInstance().getAppContext().getPackageName());
        BusinessApi.getInstance().getAppContext().sendBroadcast(intent);
    }

    public static void send(Intent intent) {
        intent.setPackage(BusinessApi.getInstance().getAppContext().getPackageName());
        BusinessApi.getInstance().getAppContext().sendBroadcast(intent);
    }
}
