// Stand-in for the vendor business SDK's click report API: hands each click report to the event tracker.
package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

public class ClickTrackApi {
    private static final ClickTrackApi INSTANCE = new ClickTrackApi();

    public static ClickTrackApi getInstance() {
        return INSTANCE;
    }

    public void reportClick(String clickId, int clickType, String extra) {
        Map<String, Object> params = new HashMap<>();
        params.put("click_id", clickId);
        params.put("click_type", clickType);
        params.put("extra", extra);
        BusinessTracker.getInstance().trackEvent("click_report", params);
    }
}
