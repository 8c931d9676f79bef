// Stand-in for the vendor's car-face capture engine (not rebuilt): it takes its parameters and
// does nothing.
package com.didichuxing.security.carface;

import com.didi.safety.onesdk.OneSdkParam;

public class CarFaceBusiness {

    public CarFaceBusiness(OneSdkParam params) {
    }
}
