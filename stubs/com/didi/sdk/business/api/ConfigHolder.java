// Stand-in for the vendor business SDK's account and reverse-geocode settings: not admitted, no
// retries and no fallback city until set.
package com.didi.sdk.business.api;

public class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();
    private final Account account = new Account();
    private volatile int maxRetry;
    private volatile String fallbackCityId = "";

    public static ConfigHolder get() {
        return INSTANCE;
    }

    public Account account() {
        return account;
    }

    public int maxRetry() {
        return maxRetry;
    }

    public String fallbackCityId() {
        return fallbackCityId;
    }

    public void setRetry(int maxRetry, String fallbackCityId) {
        this.maxRetry = maxRetry;
        this.fallbackCityId = fallbackCityId;
    }

    public static class Account {
        private volatile boolean admitted;

        public boolean isAdmitted() {
            return admitted;
        }

        public void setAdmitted(boolean admitted) {
            this.admitted = admitted;
        }
    }
}
