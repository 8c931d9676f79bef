// Stand-in for the vendor business SDK's storage configuration.
package com.didi.sdk.business.api;

import android.app.Application;

public class ApiConfig {
    private final Application application;
    private final boolean debuggable;
    private final int storageType;
    private final boolean multiProcess;

    public ApiConfig(Application application, boolean debuggable, int storageType, boolean multiProcess) {
        this.application = application;
        this.debuggable = debuggable;
        this.storageType = storageType;
        this.multiProcess = multiProcess;
    }

    public Application getApplication() {
        return application;
    }

    public int getStorageType() {
        return storageType;
    }

    public boolean isMultiProcess() {
        return multiProcess;
    }
}
