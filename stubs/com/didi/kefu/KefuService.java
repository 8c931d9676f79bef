// Stand-in for the vendor customer-service voice module (a recorder and uploader, not rebuilt):
// a sent voice message is reported back as recorded and uploaded with its duration.
package com.didi.kefu;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import kefuvoice.KefuCallback;

public class KefuService {
    private final KefuCallback callback;
    private boolean started;

    public KefuService(KefuCallback callback, Activity activity) {
        this.callback = callback;
    }

    public void onMessage(JSONObject message) {
        onVoiceSend(message);
    }

    public void onStart() {
        started = true;
    }

    public void onResume() {
        started = true;
    }

    public void onPause() {
        started = false;
    }

    public void onDestroy() {
        started = false;
    }

    public void onVoiceSend(JSONObject message) {
        if (!started) {
            callback.onError("not_started");
            return;
        }
        try {
            JSONObject duration = new JSONObject().put("duration", message == null ? 0 : message.optInt("duration"));
            callback.onVoiceLocalFinish(duration);
            callback.onVoiceUploadFinish(new JSONObject(duration.toString()).put("status", "uploaded"));
        } catch (JSONException e) {
            callback.onError(e.getMessage());
        }
    }
}
