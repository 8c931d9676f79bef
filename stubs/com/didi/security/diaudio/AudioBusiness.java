// Stand-in for the vendor's voice capture engine (not rebuilt): it carries its parameters.
package com.didi.security.diaudio;

import com.didi.safety.onesdk.OneSdkParam;

public class AudioBusiness {
    private final OneSdkParam params;

    public AudioBusiness(OneSdkParam params) {
        this.params = params;
    }
}
