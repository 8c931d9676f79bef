// Stand-in for the vendor's message audio player (a device, not rebuilt): only its playing state.
package com.didi.sdk.foundation.msg_audio_player;

public class MsgAudioPlayer {
    private static final MsgAudioPlayer INSTANCE = new MsgAudioPlayer();
    private volatile boolean playing;

    public static MsgAudioPlayer getInstance() {
        return INSTANCE;
    }

    public void play() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }
}
