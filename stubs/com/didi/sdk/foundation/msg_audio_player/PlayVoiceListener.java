// Stand-in for the vendor message-voice play hook: true when the hook played the voice itself.
package com.didi.sdk.foundation.msg_audio_player;

public interface PlayVoiceListener {
    boolean onPlayVoice(String url, String msgId, String filePath, int priority, String extInfo);

    boolean onPlayVoice(String url, String msgId, byte[] data, int priority, String extInfo);

    void onError();
}
