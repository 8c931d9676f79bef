// Stand-in for the vendor network-stat SDK's record of a call's transport leg (its long-connection
// channel). That channel is not part of this build, so a leg is never completed and the call's own
// connection records are used.
package com.didiglobal.rabbit.stat;

public class TransCall {
    private long requestTime;
    private boolean completed;
    private String host;
    private long requestBodyFlow;
    private long responseBodyFlow;

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public boolean isCompleted() {
        return completed;
    }

    public boolean hasConnection() {
        return completed;
    }

    /** [base, request time offset] as JSON. */
    public String getTimeline(long baseTime) {
        return "[" + baseTime + "," + StatUtils.offset(requestTime - baseTime) + "]";
    }

    public String getHost() {
        return host;
    }

    public long getRequestBodyFlow() {
        return requestBodyFlow;
    }

    public long getResponseBodyFlow() {
        return responseBodyFlow;
    }
}
