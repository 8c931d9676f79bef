// Stand-in for the vendor passport SDK's account manager: the signed-in account's phone.
package com.didi.sdk.foundation.passport;

import com.didi.sdk.business.api.UserSession;

public class PassportManager {
    private static final PassportManager INSTANCE = new PassportManager();

    public static PassportManager getInstance() {
        return INSTANCE;
    }

    public String getPhone() {
        return UserSession.getInstance().getPhone();
    }
}
