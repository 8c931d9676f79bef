package jh0;

import com.didichuxing.apollo.sdk.Apollo;

/**
 * Feature switches of the speech detector, from the remote toggles.
 */
public final class FeatureSwitch {
    public static boolean isEnabled(String name) {
        // Each call asks the toggle again; nothing is cached here.
        return Apollo.getToggle(name).allow();
    }
}
