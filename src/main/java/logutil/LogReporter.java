package logutil;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the logging library's state as tracking events.
 */
public final class LogReporter {

    /** The mmap write switch in force: 1 on, 0 off. */
    public static void reportSwitch(int state) {
        // A new map per event, so no parameter carries over from an earlier report.
        Map<String, Object> params = new HashMap<>();
        params.put("state", state);
        Omega.trackEvent("logging_mmap_switch", params);
    }

    /** A write status code with the log it was about. */
    public static void reportStatus(int code, String log) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        // The log text is sent as given; HashMap keeps a null value too.
        params.put("log", log);
        Omega.trackEvent("logging_write_status", params);
    }
}
