// Stand-in for the vendor business SDK's API manager; its URL provider maps URL names to URLs.
package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BusinessApiManager {
    private static final BusinessApiManager INSTANCE = new BusinessApiManager();
    private final UrlProvider urlProvider = new UrlProvider();

    public static BusinessApiManager getInstance() {
        return INSTANCE;
    }

    public UrlProvider getUrlProvider() {
        return urlProvider;
    }

    public static class UrlProvider {
        private final Map<String, String> urls = new ConcurrentHashMap<>();

        /** An unknown key gives null. */
        public String getUrl(String key) {
            return key == null ? null : urls.get(key);
        }

        public void putUrl(String key, String url) {
            urls.put(key, url);
        }
    }
}
