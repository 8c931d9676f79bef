// Stand-in for the vendor's face liveness engine (not rebuilt): it carries its parameters.
package com.didi.security.diface.bioassay;

import com.didi.safety.onesdk.OneSdkParam;

public class FaceBusiness {
    private final OneSdkParam params;

    public FaceBusiness(OneSdkParam params) {
        this.params = params;
    }
}
