package com.peltelin.driver.gsui.common;

import android.content.Context;

import com.didi.sdk.business.api.LogService;

/**
 * The common start-time set-up shared by all flavors: it keeps the application context.
 */
public final class CommonInitializer {

    private static Context appContext;

    private CommonInitializer() {
    }

    public static void init(Context context) {
        // Keeps the application context rather than the one passed in, so an activity given here
        // is not held past its life.
        appContext = context.getApplicationContext();
        LogService.getInstance().log("CommonInitializer", "init " + appContext.getPackageName());
    }
}
