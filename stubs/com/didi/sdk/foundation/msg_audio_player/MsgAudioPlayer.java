// Stand-in for the vendor's message audio player (a device, not rebuilt): nothing plays here, so
// there is nothing to stop.
package com.didi.sdk.foundation.msg_audio_player;

public class MsgAudioPlayer {
    private static final MsgAudioPlayer INSTANCE = new MsgAudioPlayer();

    public static MsgAudioPlayer getInstance() {
        return INSTANCE;
    }

    public void stop() {
    }
}
