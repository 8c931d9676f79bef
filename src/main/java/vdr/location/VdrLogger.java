package vdr.location;

/**
 * Receives the VDR module's log lines through VdrLoggerHub.
 */
public interface VdrLogger {

    /**
     * Each method takes one finished line. No tag is passed, so the implementer adds its own.
     */
    void debug(String msg);

    void log(String msg);
}
