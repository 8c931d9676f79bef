// Stand-in for the vendor's OCR engine (not rebuilt): a capture business taking card pictures with
// the back camera or from the album; it answers the session with the upload server's reply to each
// picture (see CaptureBusiness). initialize takes the SDK config and sets nothing up.
package com.didichuxing.security.ocr;

import android.hardware.Camera;

import com.didi.safety.onesdk.OneSdkParam;
import com.didi.safety.onesdk.business.CaptureBusiness;

import config.OneSdkConfig;

public class OcrBusiness extends CaptureBusiness {

    public OcrBusiness(OneSdkParam params) {
        super(params, Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public static void initialize(OneSdkConfig oneSdkConfig) {
    }
}
