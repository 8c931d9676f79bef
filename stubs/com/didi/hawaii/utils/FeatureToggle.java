// Stand-in for the vendor map SDK's feature switches, set on this machine; off until set.
package com.didi.hawaii.utils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FeatureToggle {
    private static final Set<String> ENABLED = Collections.synchronizedSet(new HashSet<>());

    public static boolean isEnabled(String name) {
        return ENABLED.contains(name);
    }

    public static void setEnabled(String name, boolean enabled) {
        if (enabled) {
            ENABLED.add(name);
        } else {
            ENABLED.remove(name);
        }
    }
}
