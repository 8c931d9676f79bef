package fg;

/**
 * Receives the JSON status record of each recording stage; module is one of the RESULT_ codes of
 * RecordProcessTracker.
 */
public interface RecordCallback {
    /**
     * json is the stage's record as text; parsing is left to the receiver.
     */
    void onStatus(int module, String json);
}
