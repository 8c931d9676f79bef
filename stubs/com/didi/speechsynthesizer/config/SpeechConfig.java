/*
 * Stand-in for the vendor speech synthesizer's config: the audio stream the speech plays on.
 */
package com.didi.speechsynthesizer.config;

import android.media.AudioManager;

public class SpeechConfig {
    private final int streamType = AudioManager.STREAM_MUSIC;

    public int getStreamType() {
        return streamType;
    }
}
