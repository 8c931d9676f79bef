// Stand-in for the vendor business SDK: what the application hands its lifecycle listeners.
package com.didi.sdk.business.api;

import android.app.Application;

public class ApplicationLifecycleParams {
    private final Application application;
    private final boolean mainProcess;

    public ApplicationLifecycleParams(Application application, boolean mainProcess) {
        this.application = application;
        this.mainProcess = mainProcess;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isMainProcess() {
        return mainProcess;
    }
}
