// Stand-in for the vendor business SDK's customer-service config (the service phone), which its
// config server sends; none comes here.
package com.didi.sdk.business.api;

public class CustomerServiceProvider {
    private static final CustomerServiceProvider INSTANCE = new CustomerServiceProvider();
    private final Config config = new Config();

    public static CustomerServiceProvider getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        public String getServicePhone() {
            return null;
        }
    }
}
