// Stand-in for the vendor map SDK's MapUtil: the device fingerprint, here an id made once per
// process.
package com.didi.map.alpha.adapt;

import java.util.UUID;

public class MapUtil {
    private static final String DDFP = UUID.randomUUID().toString().replace("-", "").substring(0, 16);

    public static String getDDFP() {
        return DDFP;
    }
}
