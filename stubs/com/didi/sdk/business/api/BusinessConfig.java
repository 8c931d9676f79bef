// Stand-in for the vendor business SDK's business switches: the recover report is on.
package com.didi.sdk.business.api;

public class BusinessConfig {
    private static final BusinessConfig INSTANCE = new BusinessConfig();

    public static BusinessConfig getInstance() {
        return INSTANCE;
    }

    public boolean isRecoverReportEnabled() {
        return true;
    }
}
