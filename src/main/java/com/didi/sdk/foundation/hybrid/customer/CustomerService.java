/*
 * Abstract base for the customer service bridge: callers drive it through lifecycle, message and
 * voice-send calls, and results come back through Listener.
 */
package com.didi.sdk.foundation.hybrid.customer;

import android.app.Activity;

import org.json.JSONObject;

public abstract class CustomerService {

    public final Listener listener;

    public CustomerService(Listener listener, Activity activity) {
        this.listener = listener;
    }

    public abstract void onMessage(JSONObject obj);

    public abstract void onStart();

    public abstract void onPause();

    public abstract void onDestroy();

    public abstract void onVoiceSend(JSONObject obj);

    public abstract void onResume();

    /**
     * Receives three results: the local recording finished, the upload finished, or an error
     * status.
     */
    public interface Listener {

        void onVoiceLocalFinish(JSONObject duration);

        void onVoiceUploadFinish(JSONObject data);

        void onError(String status);
    }
}
