package com.didi.sdk.business.view.toast;

import com.didi.sdk.business.api.AbstractApplicationLifecycleListener;
import com.didi.sdk.business.api.ApplicationHolder;
import com.didi.sdk.business.api.ApplicationLifecycleListener;
import com.didichuxing.foundation.service.annotation.ServiceProvider;

/**
 * Registered as an application lifecycle listener so toast setup runs during application creation
 * without an explicit call.
 */
@ServiceProvider(value = ApplicationLifecycleListener.class, priority = -1)
public class ToastInitCallbacks extends AbstractApplicationLifecycleListener {
    @Override
    public void onCreate(ApplicationHolder appContext) {
        // Passes the Application, not an Activity, so the toast helper holds a context that lives
        // as long as the process.
        ToastHelper.init(appContext.getApplication());
    }
}
