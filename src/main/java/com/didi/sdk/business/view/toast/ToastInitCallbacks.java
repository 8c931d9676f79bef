/*
 * Passes the Application from the lifecycle params to ToastHelper and to the Kotlin app-context
 * holder when the app is created, and is registered as an ApplicationLifecycleListener service
 * with priority -1.
 */
package com.didi.sdk.business.view.toast;

import com.didi.sdk.business.api.AbstractApplicationLifecycleListener;
import com.didi.sdk.business.api.ApplicationLifecycleListener;
import com.didi.sdk.business.api.ApplicationLifecycleParams;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

@ServiceProvider(value = ApplicationLifecycleListener.class, priority = -1)
public class ToastInitCallbacks extends AbstractApplicationLifecycleListener {
    @Override
    public void onCreate(ApplicationLifecycleParams appContext) {
        ToastHelper.init(appContext.getApplication());
        com.didi.sdk.tools.utils.ktx.AppContextHolderKt.init(appContext.getApplication());
    }
}
