package report;

import navi.utils.AppLogger;

import android.util.Log;

/**
 * Reports a caught exception to the log.
 */
public class ErrorLogger {
    public static void report(Throwable e) {
        // The full stack trace goes as one error message under this tag.
        AppLogger.error("ErrorLogger", Log.getStackTraceString(e));
    }
}
