package ih0;

/**
 * Told of each voice-detection event: its type, session and data.
 */
public interface VadDetectorListener {
    /**
     * Only length bytes from offset belong to this event.
     */
    void onEvent(String type, String sessionId, byte[] data, int offset, int length);
}
