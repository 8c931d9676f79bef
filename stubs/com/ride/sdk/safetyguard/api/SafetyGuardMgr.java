// Stand-in for the vendor's safety-guard SDK (a server-driven service, not rebuilt): what it is
// started with goes nowhere.
package com.ride.sdk.safetyguard.api;

import android.content.Context;

public class SafetyGuardMgr {
    public static void init(Context ctx, int appType, String versionName, String uid) {
    }

    public static void setHost(String h) {
    }
}
