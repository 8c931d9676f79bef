// Stand-in for the vendor business SDK's business switches.
package com.didi.sdk.business.api;

public class BusinessConfig {
    private static final BusinessConfig INSTANCE = new BusinessConfig();
    private volatile boolean recoverReportEnabled = true;

    public static BusinessConfig getInstance() {
        return INSTANCE;
    }

    public boolean isRecoverReportEnabled() {
        return recoverReportEnabled;
    }
}
