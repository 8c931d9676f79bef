// Stand-in for the vendor business SDK's driver info: the signed-in driver's id.
package com.didi.sdk.business.api;

public class DriverInfoHolder {
    private static final DriverInfoHolder INSTANCE = new DriverInfoHolder();
    private volatile String driverId;

    public static DriverInfoHolder getInstance() {
        return INSTANCE;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }
}
