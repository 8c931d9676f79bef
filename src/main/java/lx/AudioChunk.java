package lx;

/**
 * One piece of synthesized audio (PCM bytes) as the stream player takes it from the cache.
 */
public class AudioChunk {
    /**
     * Held as given, not copied.
     */
    public byte[] audioData;

    public AudioChunk(byte[] audioData) {
        this.audioData = audioData;
    }
}
