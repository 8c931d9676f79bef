// Stand-in for the vendor business SDK's state dispatcher contract for web pages.
package com.didi.sdk.business.api;

import android.content.Intent;

public interface StateDispatcher {
    interface WebEventListener {
        void onNewIntent(Intent intent);

        void onReceivedError(String url, int errorCode, String description);

        /** 1: the driver's state changed. */
        void onStateChanged(int newState);
    }
}
