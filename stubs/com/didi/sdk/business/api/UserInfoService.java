// Stand-in for the vendor business SDK's signed-in user: phone and uid.
package com.didi.sdk.business.api;

public class UserInfoService {
    private static final UserInfoService INSTANCE = new UserInfoService();
    private volatile String phone;
    private volatile String uid;

    public static UserInfoService getInstance() {
        return INSTANCE;
    }

    public String getPhone() {
        return phone;
    }

    public String getUid() {
        return uid;
    }
}
