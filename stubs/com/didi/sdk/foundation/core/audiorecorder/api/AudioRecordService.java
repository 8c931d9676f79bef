// Stand-in for the vendor's trip audio recorder (a device, not rebuilt): its recording state, told
// to its state listeners as start and stop; a start without the microphone permission fails and is
// told to its error listeners instead.
package com.didi.sdk.foundation.core.audiorecorder.api;

import android.Manifest;
import android.content.pm.PackageManager;

import com.didi.sdk.business.api.BusinessApi;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AudioRecordService {
    /** The recorder could not open the microphone (a start error the app reads as no permission). */
    public static final int ERROR_START_RECORD = 5;
    private static final AudioRecordService INSTANCE = new AudioRecordService();
    private final Set<AudioRecordStateListener> stateListeners = new CopyOnWriteArraySet<>();
    private final Set<AudioRecordErrorListener> errorListeners = new CopyOnWriteArraySet<>();
    private volatile boolean recording;

    public static AudioRecordService getInstance() {
        return INSTANCE;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        if (this.recording == recording) {
            return;
        }
        if (recording && BusinessApi.getInstance().getAppContext()
                .checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            for (AudioRecordErrorListener listener : errorListeners) listener.onAudioRecordError(ERROR_START_RECORD);
            return;
        }
        this.recording = recording;
        for (AudioRecordStateListener listener : stateListeners) {
            if (recording) listener.onAudioRecordStart(); else listener.onAudioRecordStop();
        }
    }

    public void addAudioRecordStateListener(AudioRecordStateListener listener) {
        stateListeners.add(listener);
    }

    public void addAudioRecordErrorListener(AudioRecordErrorListener listener) {
        errorListeners.add(listener);
    }

    /** The trip recorder can be shared while it is not recording a trip. */
    public boolean isAvailable() {
        return !recording;
    }
}
