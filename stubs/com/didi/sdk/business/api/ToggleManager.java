// Stand-in for the vendor business SDK's toggle manager over the Apollo toggles; listeners are told
// when the toggle cache loads.
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class ToggleManager {
    private static final ToggleManager INSTANCE = new ToggleManager();

    public static ToggleManager getInstance() {
        return INSTANCE;
    }

    public IToggle get(String name) {
        return Apollo.getToggle(name);
    }

    public void addToggleListener(String name, ToggleService.ToggleListener listener) {
        Apollo.addCacheLoadedListener(() -> listener.onToggleChanged(Apollo.getToggle(name)));
    }
}
