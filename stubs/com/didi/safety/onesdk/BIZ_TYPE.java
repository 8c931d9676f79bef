// Stand-in for the vendor safety OneSDK's BIZ_TYPE: the business a capture runs for.
package com.didi.safety.onesdk;

public enum BIZ_TYPE {
    DRIVER, PASSENGER, TYPE_OCR, TYPE_FACE, TYPE_GLOBAL_FACE, TYPE_GLOBAL_BIOMETRIC, TYPE_AUDIO, TYPE_CAR_FACE, TYPE_EID, TYPE_GLOBAL_OCR
}
