// Stand-in for the vendor business SDK's face-verification config: the application it runs in.
package com.didi.sdk.business.api;

import android.app.Application;

public class FaceConfig {
    private final Application application;

    public FaceConfig(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
