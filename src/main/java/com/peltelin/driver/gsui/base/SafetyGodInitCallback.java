/*
 * Logs the safety SDK's init outcome, true or false, under the tag SafetyGodInitCallback, naming
 * the delegate by the simple name of its runtime class.
 */
package com.peltelin.driver.gsui.base;

import com.didi.safety.god.manager.SafetyGodManager;
import com.didi.sdk.business.api.LogService;

/**
 * Logs the result of the safety SDK's start.
 */
class SafetyGodInitCallback implements SafetyGodManager.InitCallback {

    private final DriverApplicationDelegate delegate;

    SafetyGodInitCallback(DriverApplicationDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onInitResult(boolean success) {
        LogService.getInstance().log("SafetyGodInitCallback", delegate.getClass().getSimpleName() + " safety init " + success);
    }
}
