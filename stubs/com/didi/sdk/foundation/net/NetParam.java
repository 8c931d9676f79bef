// Stand-in for the vendor network SDK's request description: a path and its parameters.
package com.didi.sdk.foundation.net;

import java.util.LinkedHashMap;
import java.util.Map;

public class NetParam {
    public final String path;
    public final Map<String, Object> params;
    public String url;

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
            NetParam param = new NetParam(path, new LinkedHashMap<>(params));
            param.baseUrl = baseUrl;
            param.requestType = requestType;
            param.url = url;
            return param;
        }

        private String baseUrl;
        private com.didi.sdk.foundation.net.core.NetRequestType requestType = com.didi.sdk.foundation.net.core.NetRequestType.GET;

        /** The URL the api name is joined onto; without it the request goes to the driver URL. */
        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** The API host, the same as the base URL. */
        public Builder setHost(String host) {
            return setBaseUrl(host);
        }

        public Builder setApiName(String apiName) {
            return path(apiName);
        }

        public Builder setRequestType(com.didi.sdk.foundation.net.core.NetRequestType requestType) {
            this.requestType = requestType;
            return this;
        }

        /** Answers always come on the main thread here, whatever thread is asked for. */
        public Builder setThreadType(com.didichuxing.foundation.rpc.annotation.ThreadType threadType) {
            return this;
        }

        /** A null value is left out of the request. */
        public Builder addQueryParameter(String key, Object value) {
            return value == null ? this : addParam(key, value);
        }

        public Builder addQueryParameters(Map<String, ?> more) {
            return addParams(more);
        }

        private String url;

        /** A full URL; the request goes there instead of the API host. */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder method(com.didi.sdk.foundation.net.core.NetRequestType requestType) {
            return setRequestType(requestType);
        }

        public Builder params(Map<String, ?> more) {
            return addParams(more);
        }

        public Builder api(String apiName) {
            return path(apiName);
        }

        public Builder commonParams(Map<String, ?> common) {
            return addParams(common);
        }
    }

    public String baseUrl;
    public com.didi.sdk.foundation.net.core.NetRequestType requestType = com.didi.sdk.foundation.net.core.NetRequestType.GET;
}
