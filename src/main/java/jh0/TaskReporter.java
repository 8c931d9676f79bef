/*
 * Sends task events and error events to Omega under two event names. Both carry the same four
 * parameters, built by params.
 */
package jh0;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the speech detector's tasks and their errors as tracking events.
 */
public class TaskReporter {
    private static final TaskReporter INSTANCE = new TaskReporter();

    public static TaskReporter getInstance() {
        return INSTANCE;
    }

    public void report(int code, String task, String detail, String state) {
        Omega.trackEvent("speech_detect_task", params(code, task, detail, state));
    }

    public void reportError(int code, String task, String detail, String state) {
        Omega.trackEvent("speech_detect_error", params(code, task, detail, state));
    }

    /**
     * Builds a fresh map for each event. A null task, detail or state is put in as null, which
     * HashMap allows.
     */
    private static Map<String, Object> params(int code, String task, String detail, String state) {
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("task", task);
        params.put("detail", detail);
        params.put("state", state);
        return params;
    }
}
