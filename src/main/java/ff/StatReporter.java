package ff;

import java.util.Map;

/**
 * Where the camera controller reports its steps, timings and device details.
 */
public interface StatReporter {
    void reportStatus(String prefix, String status);

    void reportEvent(String prefix, String event);

    /**
     * durationMs is the time spent in the given status, in milliseconds.
     */
    void reportDuration(String prefix, String status, long durationMs);

    void reportDetails(Map<String, Object> details);
}
