/*
 * Collects an event name, an optional stage and parameters, then hands them to
 * ThirdPartyLoginManager.trackEvent for asynchronous reporting.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点工具类
 */
public class ThirdTrackUtil {

    public String eventName;

    public String trackStage;

    public Map<String, Object> params;

    public ThirdTrackUtil(String eventName) {
        this.eventName = eventName;
        this.params = new HashMap<>();
    }

    public ThirdTrackUtil(String eventName, String trackStage) {
        this.eventName = eventName;
        this.trackStage = trackStage;
        this.params = new HashMap<>();
    }

    /**
     * 增加埋点属性
     */
    public ThirdTrackUtil addParam(String key, Object value) {
        // Empty keys and null values are skipped silently; an existing key is overwritten. Returns
        // this for chaining.
        if (params == null || TextUtils.isEmpty(key) || value == null) {
            return this;
        }
        params.put(key, value);
        return this;
    }

    /**
     * Passes this same map, not a copy, so params added after report may still reach the
     * background task.
     */
    public void report(final AbsThirdPartyLoginBase thirdPartyLogin) {
        ThirdPartyLoginManager.trackEvent(thirdPartyLogin, eventName, trackStage, params);
    }

}
