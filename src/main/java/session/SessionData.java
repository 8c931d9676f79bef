package session;

/**
 * Data of the assistant's current dialogue.
 */
public class SessionData {
    /**
     * Null until the dialogue is given an id; any caller may change it.
     */
    public String sessionId;
}
