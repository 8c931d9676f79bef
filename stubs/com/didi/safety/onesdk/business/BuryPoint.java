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
        public String collectCard;
        public String pageId;
        public int product;
        public int algo;
        public int alivePlan;
        public boolean isRealTimeUpload;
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

    private Map<String, Object> pageParams() {
        Map<String, Object> map = params();
        map.put("token", builder.token);
        map.put("card_array", builder.cardArray);
        map.put("collect_card", builder.collectCard);
        map.put("page_id", builder.pageId);
        map.put("product", builder.product);
        map.put("algo", builder.algo);
        map.put("alive_plan", builder.alivePlan);
        map.put("realtime_upload", builder.isRealTimeUpload ? 1 : 0);
        return map;
    }

    private void page(String event, Object... keyValues) {
        Map<String, Object> map = pageParams();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        Omega.trackEvent(event, map);
    }

    public void trackPageShow() {
        page("pub_sstg_onesdk_page_sw");
    }

    public void reportPageShown() {
        page("pub_sstg_onesdk_page_sw");
    }

    public void trackBackClick() {
        page("pub_sstg_onesdk_back_ck");
    }

    public void reportCloseClick() {
        page("pub_sstg_onesdk_back_ck");
    }

    public void trackExit(int code) {
        page("pub_sstg_onesdk_page_ex", "code", code);
    }

    public void reportExit(int code) {
        page("pub_sstg_onesdk_page_ex", "code", code);
    }

    public void trackResult(int code) {
        page("pub_sstg_onesdk_result", "code", code);
    }

    public void reportErrorCode(int code) {
        page("pub_sstg_onesdk_error", "code", code);
    }

    public void trackNfcState(int state) {
        page("pub_sstg_onesdk_nfc_state", "state", state);
    }

    public void trackReadClick(boolean nfcOn) {
        page("pub_sstg_onesdk_read_ck", "nfc", nfcOn ? 1 : 0);
    }

    /** voice: 0 no voice switch, 1 voice on, 2 voice off. */
    public void reportGuideClick(int voice) {
        page("pub_sstg_onesdk_guide_ck", "voice", voice);
    }

    public void reportVoiceToggle() {
        page("pub_sstg_onesdk_voice_ck");
    }

    public void reportLinkClick(int voice) {
        page("pub_sstg_onesdk_link_ck", "voice", voice);
    }

    public void reportAlbumShown(int voice) {
        page("pub_sstg_onesdk_album_sw", "voice", voice);
    }

    public void reportAlbumClick(int voice, int times) {
        page("pub_sstg_onesdk_album_ck", "voice", voice, "times", times);
    }

    public void reportAlbumResult(int voice, int code) {
        page("pub_sstg_onesdk_album_result", "voice", voice, "code", code);
    }

    public void reportImageEmpty() {
        page("pub_sstg_onesdk_album_empty");
    }

    public void reportDecodeError(String detail) {
        page("pub_sstg_onesdk_album_decode_fail", "detail", detail);
    }

    public void reportPermissionResult(int code, String detail) {
        page("pub_sstg_onesdk_permission_result", "code", code, "detail", detail);
    }
}
