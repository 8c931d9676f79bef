// Stand-in for the vendor business SDK's current business: its id, as UserSession holds it from
// sign-in, and its car level, which no business sets here.
package com.didi.sdk.business.api;

public class BusinessInfo {
    private static final BusinessInfo INSTANCE = new BusinessInfo();

    public static BusinessInfo getInstance() {
        return INSTANCE;
    }

    public String getBusinessId() {
        String businessId = UserSession.getInstance().getBusinessId();
        return businessId == null ? "" : businessId;
    }

    public String getCarLevel() {
        return "";
    }
}
