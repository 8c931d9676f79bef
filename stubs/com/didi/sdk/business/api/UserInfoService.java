// Stand-in for the vendor business SDK's signed-in user: phone and uid, as UserSession holds them.
package com.didi.sdk.business.api;

public class UserInfoService {
    private static final UserInfoService INSTANCE = new UserInfoService();

    public static UserInfoService getInstance() {
        return INSTANCE;
    }

    public String getPhone() {
        return UserSession.getInstance().getPhone();
    }

    public String getUid() {
        return UserSession.getInstance().getUserId();
    }
}
