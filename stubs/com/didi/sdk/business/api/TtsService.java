// Stand-in for the vendor's speech output (a device service, not rebuilt): it logs what it is
// asked to speak.
package com.didi.sdk.business.api;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

public class TtsService {
    private static final TtsService INSTANCE = new TtsService();

    public static TtsService getInstance() {
        return INSTANCE;
    }

    public void speak(String text, int priority) {
        Log.i("TtsService", "speak(" + priority + "): " + text);
    }

    private final AtomicInteger lastTaskId = new AtomicInteger();

    /** Plays recorded voice data; the listener hears it start and end. Returns the task id. */
    public int play(byte[] voiceData, int priority, TtsPlayer.Listener listener, String msgId, String extInfo) {
        int taskId = lastTaskId.incrementAndGet();
        Log.i("TtsService", "play(" + priority + "): " + msgId + ", " + (voiceData == null ? 0 : voiceData.length) + " bytes");
        if (listener != null) {
            listener.onStart(taskId);
            listener.onDone(taskId);
        }
        return taskId;
    }

    public void cancel(int taskId) {
        Log.i("TtsService", "cancel: " + taskId);
    }
}
