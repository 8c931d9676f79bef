package navi.utils;

import android.util.Log;

/**
 * Static log entry points of the navigation code; lines go to the app's logger.
 */
public class AppLogger {
    public static void log(String tag, String msg) {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().log(tag, msg);
    }

    public static void info(String tag, String msg) {
        com.peltelin.driver.sdk.log.AppLogger.getInstance().info(tag, msg);
    }

    /**
     * Warnings and errors go straight to the platform log, unlike log and info.
     */
    public static void warning(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
