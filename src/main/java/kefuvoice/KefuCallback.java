package kefuvoice;

import org.json.JSONObject;

/**
 * What the customer-service voice module reports back: a recorded clip, an uploaded clip, an error.
 */
public interface KefuCallback {
    void onVoiceLocalFinish(JSONObject duration);

    void onError(String status);

    void onVoiceUploadFinish(JSONObject data);
}
