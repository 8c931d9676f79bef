// Stand-in for the vendor safety OneSDK's log event.
package com.didi.safety.onesdk.report;

public class OnesdkLogBean {
    public String eventid;
    public long client_timestamp;
}
