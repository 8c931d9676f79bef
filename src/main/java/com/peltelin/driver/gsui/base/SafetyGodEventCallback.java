/*
 * Writes each safety SDK event to LogService as one line, tagged SafetyGodEventCallback and
 * prefixed with the package name of the context held since construction.
 */
package com.peltelin.driver.gsui.base;

import android.content.Context;

import com.didi.safety.god.manager.SafetyGodManager;
import com.didi.sdk.business.api.LogService;

/**
 * Logs the safety SDK's events, with the package that received them.
 */
class SafetyGodEventCallback implements SafetyGodManager.EventCallback {

    private final Context context;

    SafetyGodEventCallback(DriverApplicationDelegate delegate, Context context) {
        this.context = context;
    }

    @Override
    public void onEvent(String event) {
        LogService.getInstance().log("SafetyGodEventCallback", context.getPackageName() + " " + event);
    }
}
