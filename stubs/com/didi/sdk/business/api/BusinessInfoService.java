// Stand-in for the vendor business SDK's business info: the signed-in user's id.
package com.didi.sdk.business.api;

public class BusinessInfoService {
    private static final BusinessInfoService INSTANCE = new BusinessInfoService();
    private volatile String userId = "";

    public static BusinessInfoService getInstance() {
        return INSTANCE;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
