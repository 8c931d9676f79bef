// Stand-in for the vendor business SDK's user info, read from UserInfoService.
package com.didi.sdk.business.api;

public class UserInfoProvider {
    private static final UserInfoProvider INSTANCE = new UserInfoProvider();

    public static UserInfoProvider getInstance() {
        return INSTANCE;
    }

    public String getPhone() {
        return UserInfoService.getInstance().getPhone();
    }
}
