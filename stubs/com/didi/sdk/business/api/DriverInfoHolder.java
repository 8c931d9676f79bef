// Stand-in for the vendor business SDK's driver info: the signed-in driver's id, as UserSession
// holds it.
package com.didi.sdk.business.api;

public class DriverInfoHolder {
    private static final DriverInfoHolder INSTANCE = new DriverInfoHolder();

    public static DriverInfoHolder getInstance() {
        return INSTANCE;
    }

    public String getDriverId() {
        return UserSession.getInstance().getUserId();
    }
}
