// Stand-in for the vendor business SDK's toggle contract: told when a toggle changes.
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.IToggle;

public interface ToggleService {
    interface ToggleListener {
        void onToggleChanged(IToggle toggle);
    }
}
