package session;

/**
 * The page session an assistant presenter is created in.
 */
public class SessionInfo {
    /**
     * Both fields start null and are set by whoever creates the session.
     */
    public String sessionId;
    public String pageName;
}
