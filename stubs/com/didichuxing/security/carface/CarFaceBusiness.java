// Stand-in for the vendor's car-face capture engine (not rebuilt): a capture business taking the
// car picture with the back camera or from the album; it answers the session with the upload
// server's reply to it (see CaptureBusiness).
package com.didichuxing.security.carface;

import android.hardware.Camera;

import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.business.CaptureBusiness;

public class CarFaceBusiness extends CaptureBusiness {

    public CarFaceBusiness(OneSdkParam params) {
        super(params, Camera.CameraInfo.CAMERA_FACING_BACK);
    }
}
