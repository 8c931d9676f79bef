// Stand-in for the vendor business SDK's toggle service over the Apollo toggles.
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IExperiment;
import com.didichuxing.apollo.sdk.IToggle;

public class ToggleServiceProvider {
    private static final ToggleServiceProvider INSTANCE = new ToggleServiceProvider();

    public static ToggleServiceProvider getInstance() {
        return INSTANCE;
    }

    public Toggle get(String name) {
        return new Toggle(Apollo.getToggle(name));
    }

    public static class Toggle {
        private final IToggle toggle;

        public Toggle(IToggle toggle) {
            this.toggle = toggle;
        }

        public boolean isAllow() {
            return toggle.allow();
        }

        public IExperiment getExperiment() {
            return toggle.getExperiment();
        }
    }
}
