// Stand-in for the vendor foundation's HTTP RPC request and its builder: URL, headers and body (a
// request with a body is a POST, one without a GET).
package com.didichuxing.foundation.net.rpc.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HttpRpcRequest {
    final List<String[]> headers;

    HttpRpcRequest(Builder builder) {
        this.headers = Collections.unmodifiableList(new ArrayList<>(builder.headers));
        this.url = builder.url;
        this.body = builder.body;
    }

    /** The value of the first header of that name, or null. */
    public String getHeader(String name) {
        for (String[] header : headers) {
            if (header[0].equals(name)) {
                return header[1];
            }
        }
        return null;
    }

    public static class Builder {
        private final List<String[]> headers = new ArrayList<>();

        public Builder addHeader(String name, String value) {
            headers.add(new String[]{name, value});
            return this;
        }

        private String url;
        private String body;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder body(String body) {
            this.body = body;
            return this;
        }

        /** Drops every header of that name. */
        public Builder removeHeaders(String name) {
            headers.removeIf(header -> header[0].equals(name));
            return this;
        }

        public HttpRpcRequest build() {
            return new HttpRpcRequest(this);
        }
    }

    private String url;
    private String body;

    public String getUrl() {
        return url;
    }

    /** The request body text, or null for none. */
    public String getBody() {
        return body;
    }

    public String getMethod() {
        return body == null ? "GET" : "POST";
    }

    /** A builder holding this request's URL, headers and body, to change them. */
    public Builder newBuilder() {
        Builder builder = new Builder().url(url).body(body);
        builder.headers.addAll(headers);
        return builder;
    }
}
