// Stand-in for the vendor's streaming TTS (a speech device, not rebuilt): one stream at a time; its
// text is collected, start and end are reported on the main thread.
package com.didi.sdk.business.api;

import android.util.Log;

import com.didi.sdk.tools.utils.Schedulers;

public class TtsManager {
    /** Returned by startStreamTts while another stream plays. */
    public static final int STREAM_PLAY_BLOCKED = -2;
    private static final TtsManager INSTANCE = new TtsManager();
    private int lastTaskId;
    private int currentTaskId = -1;
    private TtsCallbacks.StreamListener listener;
    private final StringBuilder spoken = new StringBuilder();

    public static TtsManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isBusy() {
        return currentTaskId != -1;
    }

    public synchronized int startStreamTts(String text, boolean isAppend, String sessionId, String uid,
                                           TtsCallbacks.StreamListener streamListener) {
        if (isBusy()) {
            return STREAM_PLAY_BLOCKED;
        }
        int taskId = ++lastTaskId;
        currentTaskId = taskId;
        listener = streamListener;
        spoken.setLength(0);
        spoken.append(text);
        Schedulers.mainHandler().post(() -> streamListener.onTtsPlayStart(taskId));
        return taskId;
    }

    public synchronized void appendStreamText(int taskId, String text) {
        if (taskId == currentTaskId) {
            spoken.append(text);
        }
    }

    public synchronized void endStreamTts(int taskId) {
        if (taskId != currentTaskId) {
            return;
        }
        Log.i("TtsManager", "stream " + taskId + ": " + spoken);
        TtsCallbacks.StreamListener done = listener;
        currentTaskId = -1;
        listener = null;
        Schedulers.mainHandler().post(() -> done.onTtsPlayComplete(taskId));
    }

    public synchronized void stopStreamTts(int taskId) {
        if (taskId != currentTaskId) {
            return;
        }
        TtsCallbacks.StreamListener stopped = listener;
        currentTaskId = -1;
        listener = null;
        Schedulers.mainHandler().post(() -> stopped.onTtsPlayInterrupt(taskId));
    }
}
