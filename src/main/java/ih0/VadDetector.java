package ih0;

/**
 * A voice-activity detector: takes commands and audio, tells its listener what it found.
 */
public interface VadDetector {
    /**
     * Only data from offset, length bytes long, is audio.
     */
    void send(String state, String sessionId, byte[] data, int offset, int length);

    void addListener(VadDetectorListener callback);

    void removeListener(VadDetectorListener callback);
}
