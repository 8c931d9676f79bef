// Stand-in for the vendor logging library's configuration: logging on or off, and the size at
// which a log file rolls over.
package com.didi.sdk.logging;

public class LogConfig {
    private static final LogConfig INSTANCE = new LogConfig();
    private static volatile boolean logEnabled = true;
    private volatile long maxFileSize = 2 * 1024 * 1024;

    public static LogConfig getInstance() {
        return INSTANCE;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }
}
