/*
 * Stand-in for the vendor track-upload SDK's log helper: writes to the platform log while
 * enabled (verbose and debug only in debug mode) and appends each line to the log file when one
 * is set.
 */
package com.didi.trackupload.sdk.utils;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogHelper {
    private static volatile boolean debug;
    private static volatile boolean enabled;
    private static volatile File logFile;

    public static void setDebug(boolean value) {
        debug = value;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void setLogFile(File file) {
        logFile = file;
    }

    public static void verbose(String tag, String msg) {
        if (debug) write(Log.VERBOSE, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        if (debug) write(Log.DEBUG, tag, msg, null);
    }

    public static void trace(String tag, String msg) {
        if (debug) write(Log.VERBOSE, tag, msg, null);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg, null);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg, null);
    }

    public static void error(String tag, Throwable error, String msg) {
        write(Log.ERROR, tag, msg, error);
    }

    private static void write(int level, String tag, String msg, Throwable error) {
        if (!enabled) {
            return;
        }
        String line = error == null ? msg : msg + "\n" + Log.getStackTraceString(error);
        Log.println(level, tag, line);
        File file = logFile;
        if (file != null) {
            synchronized (LogHelper.class) {
                try (FileWriter writer = new FileWriter(file, true)) {
                    writer.write(tag + ": " + line + "\n");
                } catch (IOException ignored) {
                    // the platform log still has the line
                }
            }
        }
    }
}
