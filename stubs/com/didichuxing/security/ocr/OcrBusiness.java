// Stand-in for the vendor's OCR engine (not rebuilt): it takes its parameters and does nothing.
package com.didichuxing.security.ocr;

import com.didi.safety.onesdk.OneSdkParam;

import config.OneSdkConfig;

public class OcrBusiness {

    public OcrBusiness(OneSdkParam params) {
    }

    public static void initialize(OneSdkConfig oneSdkConfig) {
    }
}
