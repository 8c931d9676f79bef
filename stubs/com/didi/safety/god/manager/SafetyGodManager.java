// Stand-in for the vendor's safety SDK (a native security service, not rebuilt): init answers its
// callback at once; the event callback set is kept, and no events come from here.
package com.didi.safety.god.manager;

import android.content.Context;

public class SafetyGodManager {
    public interface InitCallback {
        void onInitResult(boolean success);
    }

    public interface EventCallback {
        void onEvent(String event);
    }

    private static EventCallback callback;

    public static void init(Context context, InitCallback initCallback) {
        initCallback.onInitResult(context != null);
    }

    public static void setCallback(EventCallback eventCallback) {
        callback = eventCallback;
    }
}
