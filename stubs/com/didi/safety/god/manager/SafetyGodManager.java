// Stand-in for the vendor's safety SDK (a native security service, not rebuilt): init answers its
// callback at once; no events come from here, so the event callback is not kept.
package com.didi.safety.god.manager;

import android.content.Context;

public class SafetyGodManager {
    public interface InitCallback {
        void onInitResult(boolean success);
    }

    public interface EventCallback {
        void onEvent(String event);
    }

    public static void init(Context context, InitCallback initCallback) {
        initCallback.onInitResult(context != null);
    }

    public static void setCallback(EventCallback eventCallback) {
    }
}
