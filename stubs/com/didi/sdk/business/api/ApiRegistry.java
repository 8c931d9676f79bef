// Stand-in for the vendor business SDK's API registry; with no server to sync with, its time API
// gives the device clock.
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
        public long getServerTimeSeconds() {
            return System.currentTimeMillis() / 1000L;
        }
    }
}
