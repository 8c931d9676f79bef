package logging;

/**
 * Where the navigation log is written and the client key its lines carry.
 */
public class LogConfig {
    /**
     * Volatile, so a value set on one thread is seen by others.
     */
    public static volatile String logPath;
    public static volatile String clientKey;

    public static void setLogPath(String path) {
        logPath = path;
    }

    public static void setClientKey(String key) {
        clientKey = key;
    }
}
