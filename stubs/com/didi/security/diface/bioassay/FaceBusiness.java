// Stand-in for the vendor's face liveness engine (not rebuilt, no liveness check): a capture
// business taking the face picture with the front camera or from the album; it answers the session
// with the upload server's reply to it (see CaptureBusiness).
package com.didi.security.diface.bioassay;

import android.hardware.Camera;

import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.business.CaptureBusiness;

public class FaceBusiness extends CaptureBusiness {

    public FaceBusiness(OneSdkParam params) {
        super(params, Camera.CameraInfo.CAMERA_FACING_FRONT);
    }
}
