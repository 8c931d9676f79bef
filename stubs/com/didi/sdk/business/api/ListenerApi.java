// Stand-in for the vendor business SDK's listener contract.
package com.didi.sdk.business.api;

public interface ListenerApi {
    interface Listener {
    }
}
