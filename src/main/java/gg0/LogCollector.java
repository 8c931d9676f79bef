package gg0;

import android.content.Context;

/**
 * Gathers the safety SDK's log lines of a session.
 */
public final class LogCollector {

    /**
     * One log for the whole process; every access locks on this builder itself.
     */
    private static final StringBuilder LOG = new StringBuilder();

    private LogCollector() {
    }

    /** Starts a new session's log. */
    public static void init(Context context) {
        synchronized (LOG) {
            LOG.setLength(0);
        }
    }

    /** The lines so far; clear empties the log after reading. */
    public static String getLog(boolean clear) {
        synchronized (LOG) {
            // Reading and clearing under one lock loses no line written in between.
            String log = LOG.toString();
            if (clear) {
                LOG.setLength(0);
            }
            return log;
        }
    }
}
