// Stand-in for the vendor business SDK's account: phone, ticket and uid of the signed-in driver.
package com.didi.sdk.business.api;

public class AccountApi {
    private static final AccountApi INSTANCE = new AccountApi();
    private volatile String ticket;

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
        return ticket;
    }

    /** Signs the driver out: the ticket is dropped and the login-state listeners are told. */
    public void logout(android.os.Bundle params) {
        ticket = null;
        LoginStateRegistry.getInstance().notifyLoginStateChanged(false);
    }
}
