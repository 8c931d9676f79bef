// Stand-in for the vendor business SDK's current business: its id and car level.
package com.didi.sdk.business.api;

public class BusinessInfo {
    private static final BusinessInfo INSTANCE = new BusinessInfo();
    private volatile String businessId = "";
    private volatile String carLevel = "";

    public static BusinessInfo getInstance() {
        return INSTANCE;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getCarLevel() {
        return carLevel;
    }
}
