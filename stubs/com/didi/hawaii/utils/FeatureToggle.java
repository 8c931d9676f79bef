// Stand-in for the vendor map SDK's feature switches: each is the Apollo toggle of its name, off
// unless switched on.
package com.didi.hawaii.utils;

import com.didichuxing.apollo.sdk.Apollo;

public class FeatureToggle {
    public static boolean isEnabled(String name) {
        return Apollo.getToggle(name).allow();
    }
}
