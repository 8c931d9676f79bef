/*
 * Stand-in for the vendor's lolly HTTP-DNS manager: only the state its helpers read and write,
 * the time it was set up, whether its worker thread failed and the config init hands it.
 */
package com.didiglobal.lolly;

public class HttpDnsManager {
    public static volatile boolean threadError = false;
    public static long initTimeMillis = System.currentTimeMillis();

    private static volatile Config config;

    public static void init(Config dnsConfig) {
        config = dnsConfig;
        initTimeMillis = System.currentTimeMillis();
    }

    /** Null until init. */
    public static Config getConfig() {
        return config;
    }

    /** Where and as whom the HTTP-DNS queries go, and the client that sends them. */
    public static class Config {
        private final String serverUrl;
        private final String uid;
        private final okhttp3.OkHttpClient httpClient;

        public Config(String serverUrl, String uid, okhttp3.OkHttpClient httpClient) {
            this.serverUrl = serverUrl;
            this.uid = uid;
            this.httpClient = httpClient;
        }

        public String getServerUrl() {
            return serverUrl;
        }

        public String getUid() {
            return uid;
        }

        public okhttp3.OkHttpClient getHttpClient() {
            return httpClient;
        }
    }
}
