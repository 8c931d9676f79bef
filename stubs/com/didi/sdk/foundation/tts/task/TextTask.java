/*
 * Stand-in for the vendor TTS queue's text task: plays its text through the TTS engine
 * (com.didi.sdk.foundation.tts.engine.TtsPlayer) under its hashCode as task id and waits until the
 * engine reports it done, failed or cancelled, or its timeout passes; stop cancels it in the engine.
 */
package com.didi.sdk.foundation.tts.task;

import com.didi.sdk.foundation.tts.engine.TtsPlayer;
import com.didi.sdk.foundation.tts.queue.Priority;
import com.didi.sdk.foundation.tts.queue.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import tts.log.TtsLogger;

public class TextTask extends Task<String, Boolean> {
    private static final long MAX_WAIT_MS = 60_000;
    private volatile CountDownLatch done;
    private volatile boolean spoken;

    public TextTask(String text, Priority priority, String tag) {
        super(text, priority, tag);
    }

    public String getText() {
        return text;
    }

    /** True once the engine reported the text spoken to its end. */
    public boolean isSpoken() {
        return spoken;
    }

    @Override
    public void play() {
        if (stopped || canceled) {
            return;
        }
        done = new CountDownLatch(1);
        TtsPlayer.INSTANCE.init(TtsLogger.getContext());
        boolean started = TtsPlayer.INSTANCE.speak(text, hashCode(), new TtsPlayer.Listener() {
            @Override
            public void onStart(int id) {
            }

            @Override
            public void onDone(int id) {
                spoken = !stopped;
                done.countDown();
            }

            @Override
            public void onError(int id) {
                done.countDown();
            }
        });
        if (started) {
            try {
                done.await(MAX_WAIT_MS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                TtsPlayer.INSTANCE.cancel(hashCode());
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public void stop() {
        super.stop();
        TtsPlayer.INSTANCE.cancel(hashCode());
        CountDownLatch latch = done;
        if (latch != null) {
            latch.countDown();
        }
    }
}
