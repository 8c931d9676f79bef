// Stand-in for the vendor safety OneSDK's authentication kinds.
package com.didi.safety.onesdk.biometric;

public enum AUTHENTICATION_TYPE {
    BIOMETRIC, PASSWORD
}
