// Stand-in for the vendor business SDK's config service contract: the API callback a config asks for.
package com.didi.sdk.business.api;

import java.util.HashMap;

public interface ConfigServiceProvider {
    class ApiCallbackInfo {
        public String callbackUrl;
        public HashMap<String, Object> callbackParam;
    }
}
