// Stand-in for the vendor's OCR engine (not rebuilt): it carries its parameters.
package com.didichuxing.security.ocr;

import com.didi.safety.onesdk.OneSdkParam;

import config.OneSdkConfig;

public class OcrBusiness {
    private static OneSdkConfig config;
    private final OneSdkParam params;

    public OcrBusiness(OneSdkParam params) {
        this.params = params;
    }

    public static void initialize(OneSdkConfig oneSdkConfig) {
        config = oneSdkConfig;
    }
}
