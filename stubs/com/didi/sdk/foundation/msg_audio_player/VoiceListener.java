// Stand-in for the vendor message-voice listener: voice data ready from the cache or the network.
package com.didi.sdk.foundation.msg_audio_player;

public interface VoiceListener {
    void onCachedVoice(String url, String msgId, String filePath, int priority, String extInfo);

    void onVoiceData(String url, String msgId, byte[] data, int priority, String extInfo);
}
