// Stand-in for the vendor business SDK's listener contract: a listener hears each log line.
package com.didi.sdk.business.api;

public interface ListenerApi {
    interface Listener {
        void onLog(String msg);
    }
}
