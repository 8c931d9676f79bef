// Stand-in for the vendor business SDK's account: phone, ticket and uid of the signed-in driver, as
// UserSession holds them.
package com.didi.sdk.business.api;

public class AccountApi {
    private static final AccountApi INSTANCE = new AccountApi();

    public static AccountApi getInstance() {
        return INSTANCE;
    }

    public String getPhone() {
        return UserInfoService.getInstance().getPhone();
    }

    public String getUid() {
        return UserInfoService.getInstance().getUid();
    }

    public String getTicket() {
        return UserSession.getInstance().getTicket();
    }

    /** Signs the driver out: the session is cleared and the login-state listeners are told. */
    public void logout(android.os.Bundle params) {
        UserSession.getInstance().signOut();
        LoginStateRegistry.getInstance().notifyLoginStateChanged(false);
    }
}
