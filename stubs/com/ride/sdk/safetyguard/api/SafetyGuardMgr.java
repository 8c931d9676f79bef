// Stand-in for the vendor's safety-guard SDK (a server-driven service, not rebuilt): it keeps what
// it was started with.
package com.ride.sdk.safetyguard.api;

import android.content.Context;

public class SafetyGuardMgr {
    private static Context context;
    private static String userId;
    private static String host;

    public static void init(Context ctx, int appType, String versionName, String uid) {
        context = ctx;
        userId = uid;
    }

    public static void setHost(String h) {
        host = h;
    }

    public static String getHost() {
        return host;
    }
}
