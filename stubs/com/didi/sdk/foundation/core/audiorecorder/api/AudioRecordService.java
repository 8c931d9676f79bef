// Stand-in for the vendor's trip audio recorder (a device, not rebuilt): only its recording state.
package com.didi.sdk.foundation.core.audiorecorder.api;

public class AudioRecordService {
    private static final AudioRecordService INSTANCE = new AudioRecordService();
    private volatile boolean recording;

    public static AudioRecordService getInstance() {
        return INSTANCE;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    /** The trip recorder can be shared while it is not recording a trip. */
    public boolean isAvailable() {
        return !recording;
    }
}
