// Stand-in for the vendor foundation's HTTP RPC request and its builder: the request headers.
package com.didichuxing.foundation.net.rpc.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HttpRpcRequest {
    private final List<String[]> headers;

    HttpRpcRequest(Builder builder) {
        this.headers = Collections.unmodifiableList(new ArrayList<>(builder.headers));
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

        public HttpRpcRequest build() {
            return new HttpRpcRequest(this);
        }
    }
}
