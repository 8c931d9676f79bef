// Stand-in for the vendor foundation SDK's HTTP RPC response: status, headers and body length.
package com.didichuxing.foundation.net.rpc.http;

import java.io.IOException;

import okhttp3.Response;

public class fifteenhjrhv_2 {
    private final Response response;

    fifteenhjrhv_2(Response response) {
        this.response = response;
    }

    public boolean isSuccessful() {
        return response.isSuccessful();
    }

    /** The body. */
    public Entity fifteenmqlhkav() {
        return new Entity();
    }

    /** A header value, or null. */
    public String fifteengovbbsqe(String name) {
        return response.header(name);
    }

    /** The reason phrase. */
    public String fifteenwzitei() {
        return response.message();
    }

    public class Entity {
        /** -1 when unknown. */
        public long getContentLength() throws IOException {
            return response.body() == null ? -1 : response.body().contentLength();
        }
    }
}
