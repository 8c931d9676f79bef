// Stand-in for the vendor network SDK's request description: a path and its parameters.
package com.didi.sdk.foundation.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class NetParam {
    public final String path;
    public final Map<String, Object> params;

    private NetParam(String path, Map<String, Object> params) {
        this.path = path;
        this.params = params;
    }

    public static class Builder {
        private String path;
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder path(String path) {
            this.path = path;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder addParams(Map<String, ?> more) {
            if (more != null) {
                params.putAll(more);
            }
            return this;
        }

        public NetParam build() {
            return new NetParam(path, new LinkedHashMap<>(params));
        }
    }
}
