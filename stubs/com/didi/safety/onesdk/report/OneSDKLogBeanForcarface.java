// Stand-in for the vendor safety OneSDK's car-face log event.
package com.didi.safety.onesdk.report;

public class OneSDKLogBeanForcarface {
    public String eventid;
    public long client_timestamp;
}
