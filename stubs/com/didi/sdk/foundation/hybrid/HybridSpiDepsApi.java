// Stand-in for the vendor hybrid module's dependencies: its log, the URL-check switch and the trip
// audio recorder it must pause for customer-service voice.
package com.didi.sdk.foundation.hybrid;

import com.didi.sdk.business.api.LogHelper2;
import com.didi.sdk.business.api.ThemeConfig;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class HybridSpiDepsApi {
    private static final List<AudioRecordListener> LISTENERS = new CopyOnWriteArrayList<>();

    private HybridSpiDepsApi() {
    }

    public interface AudioRecordListener {
        void onAudioRecordStart();

        void onAudioRecordStop();

        void onAudioRecordResume();

        void onAudioRecordPause();
    }

    public static void log(String msg) {
        LogHelper2.getLogger().info(msg);
    }

    /** Page URLs go unchecked only in debuggable builds. */
    public static boolean isUrlCheckDisabled() {
        return ThemeConfig.getInstance().isDebuggable();
    }

    public static boolean isVoiceEnabled() {
        return AudioRecordService.getInstance().isRecording();
    }

    public static void registerAudioRecordListener(AudioRecordListener listener) {
        LISTENERS.add(listener);
    }

    public static void unregisterAudioRecordListener(AudioRecordListener listener) {
        LISTENERS.remove(listener);
    }

    /** Pauses the trip recorder so the customer-service clip can be sent. */
    public static void holdAudio() {
        AudioRecordService.getInstance().setRecording(false);
        for (AudioRecordListener listener : LISTENERS) {
            listener.onAudioRecordStop();
        }
    }

    /** Lets the trip recorder go on. */
    public static void resumeVoice() {
        AudioRecordService.getInstance().setRecording(true);
        if (!AudioRecordService.getInstance().isRecording()) {
            return; // the recorder could not start (no mic permission)
        }
        for (AudioRecordListener listener : LISTENERS) {
            listener.onAudioRecordStart();
        }
    }
}
