package logapi;

/**
 * The app's log service, as a registered provider.
 */
public interface AppLog {
    void log(String tag, String msg);
}
