// Stand-in for the vendor business SDK's feature toggles over the Apollo toggles.
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;

public class FeatureToggleManager {
    private static final FeatureToggleManager INSTANCE = new FeatureToggleManager();

    public static FeatureToggleManager getInstance() {
        return INSTANCE;
    }

    public ToggleServiceProvider.Toggle getToggle(String name, boolean defaultValue) {
        return new ToggleServiceProvider.Toggle(Apollo.getToggle(name, defaultValue));
    }
}
