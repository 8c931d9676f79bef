// Stand-in for the vendor business SDK's signed-in user: set at sign-in, cleared at sign-out.
package com.didi.sdk.business.api;

public class UserSession {
    private static final UserSession INSTANCE = new UserSession();
    private volatile String userId;
    private volatile String token;
    private volatile String ticket;
    private volatile String phone;
    private volatile String businessId;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public void signIn(String userId, String token, String ticket, String phone, String businessId) {
        this.userId = userId;
        this.token = token;
        this.ticket = ticket;
        this.phone = phone;
        this.businessId = businessId;
    }

    public void signOut() {
        signIn(null, null, null, null, null);
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getTicket() {
        return ticket;
    }

    public String getPhone() {
        return phone;
    }

    public String getBusinessId() {
        return businessId;
    }
}
