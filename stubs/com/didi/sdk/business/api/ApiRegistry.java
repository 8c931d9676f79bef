// Stand-in for the vendor business SDK's API registry; its time API keeps the offset to the server
// clock.
package com.didi.sdk.business.api;

public class ApiRegistry {
    private static final ApiRegistry INSTANCE = new ApiRegistry();
    private final TimeApi timeApi = new TimeApi();

    public static ApiRegistry getInstance() {
        return INSTANCE;
    }

    public TimeApi getTimeApi() {
        return timeApi;
    }

    public static class TimeApi {
        private volatile long offsetMillis;

        public long getServerTimeSeconds() {
            return (System.currentTimeMillis() + offsetMillis) / 1000L;
        }

        public void setServerTime(long serverMillis) {
            offsetMillis = serverMillis - System.currentTimeMillis();
        }
    }
}
