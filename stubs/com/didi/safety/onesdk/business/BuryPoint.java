// Stand-in for the vendor safety OneSDK's event reporter: each report goes to Omega with the
// session's ids.
package com.didi.safety.onesdk.business;

import com.didi.safety.onesdk.business.model.RandomPositionParam;
import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuryPoint {
    public static class Builder {
        public String oneId;
        public String token;
        public int bizCode;
        public List<String> cardArray;
    }

    private final Builder builder;

    public BuryPoint(Builder builder) {
        this.builder = builder;
    }

    private Map<String, Object> params() {
        Map<String, Object> map = new HashMap<>();
        map.put("oneid", builder.oneId);
        map.put("biz_code", builder.bizCode);
        return map;
    }

    public void logDetail(String detail) {
        Map<String, Object> map = params();
        map.put("detail", detail);
        Omega.trackEvent("pub_sstg_onesdk_log_detail", map);
    }

    public void report(int code, String message) {
        Map<String, Object> map = params();
        map.put("code", code);
        map.put("message", message);
        Omega.trackEvent("pub_sstg_onesdk_report", map);
    }

    public void setErrorCode(int code) {
        Map<String, Object> map = params();
        map.put("code", code);
        Omega.trackEvent("pub_sstg_onesdk_error", map);
    }

    public void setErrorMessage(String message) {
        Map<String, Object> map = params();
        map.put("message", message);
        Omega.trackEvent("pub_sstg_onesdk_error", map);
    }

    public void trackDetectResult(int code, String message, int scene, long start, long end,
                                  RandomPositionParam randomParam, Map<String, Integer> counts, String status,
                                  int errorIndex, int hasNoFace, int hasMultipleFaces, int statsStatus) {
        Map<String, Object> map = params();
        map.put("code", code);
        map.put("message", message);
        map.put("scene", scene);
        map.put("duration", end - start);
        map.put("status", status);
        map.put("error_index", errorIndex);
        map.put("no_face", hasNoFace);
        map.put("multiple_faces", hasMultipleFaces);
        map.put("stats", statsStatus);
        map.putAll(counts);
        Omega.trackEvent("pub_sstg_onesdk_detect_result", map);
    }
}
