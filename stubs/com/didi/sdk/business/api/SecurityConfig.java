// Stand-in for the vendor business SDK: what the security service is started with.
package com.didi.sdk.business.api;

import android.app.Application;

public class SecurityConfig {
    private final Application application;
    private final boolean com;

    public SecurityConfig(Application application, boolean com) {
        this.application = application;
        this.com = com;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isCom() {
        return com;
    }
}
