package app.speech;

import ih0.VadDetector;

/**
 * A voice-activity engine: runs the vad.* commands and answers through its detector.
 */
public abstract class Engine {

    /**
     * The detector stays null until setDetector runs, and a later call can replace it at any time.
     */
    public VadDetector detector;

    public void setDetector(VadDetector detector) {
        this.detector = detector;
    }

    public abstract void sendEvent(String type, String sessionId, byte[] data, int offset, int length);
}
