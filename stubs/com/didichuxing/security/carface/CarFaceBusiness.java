// Stand-in for the vendor's car-face capture engine (not rebuilt): it carries its parameters.
package com.didichuxing.security.carface;

import com.didi.safety.onesdk.OneSdkParam;

public class CarFaceBusiness {
    private final OneSdkParam params;

    public CarFaceBusiness(OneSdkParam params) {
        this.params = params;
    }
}
