// Stand-in for the vendor business SDK's resource cache (downloaded images and sounds): nothing is
// downloaded here, so releasing it has nothing to drop.
package com.didi.sdk.business.api;

public class ResourceApi {
    private static final ResourceApi INSTANCE = new ResourceApi();

    public static ResourceApi getInstance() {
        return INSTANCE;
    }

    public void release() {
    }
}
