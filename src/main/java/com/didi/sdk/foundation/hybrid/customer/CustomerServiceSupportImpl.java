/*
 * Extends the Kefu-backed service so that a voice message is not sent while HybridSpiDepsApi
 * reports an audio recording in progress. A listener registered in the constructor tracks that
 * recording: start and resume mark it on, while stop and pause mark it off and run any held send.
 * While recording, onVoiceSend stores the message as a PendingMessage and calls holdAudio;
 * otherwise the message passes straight to the base class. The listener is unregistered either on
 * the activity's ON_DESTROY or in onDestroy.
 */
package com.didi.sdk.foundation.hybrid.customer;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.didi.sdk.foundation.hybrid.HybridSpiDepsApi;

import org.json.JSONObject;

public final class CustomerServiceSupportImpl extends KefuCustomerService {

    public final HybridSpiDepsApi.AudioRecordListener audioRecordListener = new HybridSpiDepsApi.AudioRecordListener() {

        @Override
        public void onAudioRecordStart() {
            voiceEnabled = true;
        }

        @Override
        public void onAudioRecordStop() {
            voiceEnabled = false;
            // The pending action is cleared after running, so a later stop or pause sends nothing
            // again.
            if (pendingAction != null) {
                pendingAction.run();
                pendingAction = null;
            }
        }

        @Override
        public void onAudioRecordResume() {
            // Resume behaves like start, so sends are held again while recording runs.
            onAudioRecordStart();
        }

        @Override
        public void onAudioRecordPause() {
            // Pause behaves like stop, so it flushes any held message.
            onAudioRecordStop();
        }
    };

    public Lifecycle lifecycle;
    public LifecycleListener lifecycleListener;
    public boolean voiceEnabled;
    /**
     * onVoiceSend sets this while recording; onAudioRecordStop runs it and then clears it.
     */
    public Runnable pendingAction;
    /**
     * True only between a held send and the next onPause.
     */
    public boolean voicePending;

    public CustomerServiceSupportImpl(Listener listener, FragmentActivity activity) {
        super(listener, activity);
        // The starting state comes from HybridSpiDepsApi; after that, only the listener callbacks
        // change it.
        voiceEnabled = HybridSpiDepsApi.isVoiceEnabled();
        HybridSpiDepsApi.registerAudioRecordListener(audioRecordListener);
        lifecycle = activity.getLifecycle();
        lifecycle.addObserver(lifecycleListener = new LifecycleListener() {
            @Override
            public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
                // Only ON_DESTROY is handled: the observer removes itself and unregisters the
                // audio listener, so neither outlives the activity.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                    HybridSpiDepsApi.unregisterAudioRecordListener(audioRecordListener);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // On pause the flag is cleared and resumeVoice is called once, so repeated pauses without
        // a new held send do not call it again.
        if (voicePending) {
            voicePending = false;
            HybridSpiDepsApi.resumeVoice();
        }
    }

    @Override
    public void onDestroy() {
        // The audio listener and lifecycle observer are detached before the base class destroys
        // its service.
        HybridSpiDepsApi.unregisterAudioRecordListener(audioRecordListener);
        lifecycle.removeObserver(lifecycleListener);
        lifecycle = null;
        lifecycleListener = null;
        super.onDestroy();
    }

    // While recording, the message is held until the recording stops
    @Override
    public void onVoiceSend(JSONObject object) {
        if (voiceEnabled) {
            voicePending = true;
            // A second send while still recording replaces the earlier held message, so only the
            // newest one goes out when recording stops.
            pendingAction = new PendingMessage(object);
            HybridSpiDepsApi.holdAudio();
        } else {
            super.onVoiceSend(object);
        }
    }

    public interface LifecycleListener extends LifecycleEventObserver {

    }

    /**
     * Holds a single message to be sent when recording stops or pauses.
     */
    public class PendingMessage implements Runnable {

        public JSONObject message;

        public PendingMessage(JSONObject message) {
            this.message = message;
        }

        @Override
        public void run() {
            // Goes through the base class's onVoiceSend, so the held message is not held again.
            CustomerServiceSupportImpl.super.onVoiceSend(message);
        }
    }
}
