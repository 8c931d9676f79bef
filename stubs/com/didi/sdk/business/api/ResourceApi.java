// Stand-in for the vendor business SDK's resource cache (downloaded images and sounds).
package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ResourceApi {
    private static final ResourceApi INSTANCE = new ResourceApi();
    private final Map<String, Object> resources = new ConcurrentHashMap<>();

    public static ResourceApi getInstance() {
        return INSTANCE;
    }

    public void release() {
        resources.clear();
    }
}
