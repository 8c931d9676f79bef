/*
 * Meets the customer service contract by passing every call to a KefuService built in the
 * constructor. The KefuService reports back through an anonymous callback whose three methods
 * forward unchanged to the constructor's listener, the same Listener the base class keeps. Each
 * lifecycle and message method is a one-line pass-through with no state of its own.
 */
package com.didi.sdk.foundation.hybrid.customer;

import android.app.Activity;

import com.didi.kefu.KefuService;

import org.json.JSONObject;

public class KefuCustomerService extends CustomerService {

    public final KefuService kefuService;

    public KefuCustomerService(Listener listener, Activity activity) {
        super(listener, activity);
        // Built once per instance, with the activity handed to KefuService alongside the callback.
        kefuService = new KefuService(new kefuvoice.KefuCallback() {
            @Override
            public void onVoiceLocalFinish(JSONObject duration) {
                listener.onVoiceLocalFinish(duration);
            }

            @Override
            public void onError(String status) {
                listener.onError(status);
            }

            @Override
            public void onVoiceUploadFinish(JSONObject data) {
                listener.onVoiceUploadFinish(data);
            }
        }, activity);
    }

    @Override
    public void onMessage(JSONObject obj) {
        kefuService.onMessage(obj);
    }

    @Override
    public void onResume() {
        kefuService.onResume();
    }

    @Override
    public void onStart() {
        kefuService.onStart();
    }

    @Override
    public void onPause() {
        kefuService.onPause();
    }

    @Override
    public void onDestroy() {
        kefuService.onDestroy();
    }

    @Override
    public void onVoiceSend(JSONObject obj) {
        kefuService.onVoiceSend(obj);
    }
}
