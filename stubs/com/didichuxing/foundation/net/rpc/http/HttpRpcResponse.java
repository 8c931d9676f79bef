// Stand-in for the vendor foundation SDK's HTTP RPC response: status, headers and body.
package com.didichuxing.foundation.net.rpc.http;

import java.io.IOException;

import okhttp3.Response;

public class HttpRpcResponse {
    private final Response response;

    HttpRpcResponse(Response response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    /** The body. */
    public Entity getEntity() {
        return new Entity();
    }

    /** A header value, or null. */
    public String getHeader(String name) {
        return response.header(name);
    }

    /** The reason phrase. */
    public String getReason() {
        return response.message();
    }

    void close() {
        response.close();
    }

    public class Entity {
        /** -1 when unknown. */
        public long getContentLength() throws IOException {
            return response.body() == null ? -1 : response.body().contentLength();
        }

        /** The body text, "" for none. */
        public String getContent() throws IOException {
            return response.body() == null ? "" : response.body().string();
        }
    }
}
