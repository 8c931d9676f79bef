package fenlavio;

import org.json.JSONObject;

import result.ResultCode;

/**
 * Holds a session's result back until it calls proceed.
 */
public interface DiskCacheManager {
    /**
     * An implementation that never runs proceed holds the result back for good.
     */
    void intercept(ResultCode result, JSONObject extra, Runnable proceed);
}
