// Stand-in for the vendor business SDK's exposure report API: hands each exposure report to the event tracker.
package com.didi.sdk.business.api;

import java.util.HashMap;
import java.util.Map;

public class ExposureApi {
    private static final ExposureApi INSTANCE = new ExposureApi();

    public static ExposureApi getInstance() {
        return INSTANCE;
    }

    public void reportExposure(String exposureId, int count) {
        Map<String, Object> params = new HashMap<>();
        params.put("exposure_id", exposureId);
        params.put("count", count);
        BusinessTracker.getInstance().trackEvent("exposure_report", params);
    }
}
