/*
 * Stand-in for the vendor speech synthesizer (an engine, not rebuilt): one utterance at a time on
 * a worker thread; it reports start, progress (the text's bytes), finish, and cancel; a second
 * utterance while one plays answers ERR_ENGINE_IS_BUSY_NOW.
 */
package com.didi.speechsynthesizer;

import android.content.Context;

import java.nio.charset.StandardCharsets;

public class SpeechSynthesizer {
    public static final int ERR_ENGINE_IS_BUSY_NOW = 2003;
    /** Milliseconds of speech per character. */
    private static final long MS_PER_CHAR = 20;

    private final SpeechSynthesizerListener defaultListener;
    private Thread current;
    private volatile boolean canceled;

    private SpeechSynthesizer(SpeechSynthesizerListener listener) {
        this.defaultListener = listener;
    }

    public static SpeechSynthesizer newInstance(int type, Context context, SpeechSynthesizerListener listener) {
        return new SpeechSynthesizer(listener);
    }

    public void setParam(String key, Object value) {
    }

    public int initEngine() {
        return 0;
    }

    public synchronized boolean isPlaying() {
        return current != null && current.isAlive();
    }

    public int synthesizeAndSpeak(String text, boolean speak, SpeechSynthesizerListener listener) {
        return start(text, listener);
    }

    public int synthesizeDomainVoice(String text, String domain, SpeechSynthesizerListener listener) {
        return start(text, listener);
    }

    public void cancel() {
        Thread t;
        synchronized (this) {
            t = current;
            canceled = true;
        }
        if (t != null && t != Thread.currentThread()) {
            t.interrupt();
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public void releaseSynthesizer() {
    }

    private synchronized int start(String text, SpeechSynthesizerListener given) {
        if (isPlaying()) {
            return ERR_ENGINE_IS_BUSY_NOW;
        }
        SpeechSynthesizerListener listener = given != null ? given : defaultListener;
        canceled = false;
        current = new Thread(() -> speak(text, listener), "SpeechSynthesizer");
        current.start();
        return 0;
    }

    private void speak(String text, SpeechSynthesizerListener listener) {
        listener.onStartWorking(this);
        listener.onSpeechStart(this);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        try {
            Thread.sleep(MS_PER_CHAR * text.length());
        } catch (InterruptedException e) {
            canceled = true;
        }
        if (canceled) {
            listener.onCancel(this);
            return;
        }
        listener.onSpeechProgressChanged(this, bytes, bytes.length);
        listener.onSynthesizeFinish(this);
        listener.onSpeechFinish(this);
    }
}
