// Stand-in for the vendor foundation SDK's HTTP RPC client, over OkHttp.
package com.didichuxing.foundation.net.rpc.http;

import okhttp3.OkHttpClient;

public class HttpRpcClient {
    final OkHttpClient client;

    public HttpRpcClient(OkHttpClient client) {
        this.client = client;
    }

    /** A call for the request, not yet sent. */
    public HttpRpc newRpc(HttpRpcRequest request) {
        return new HttpRpc(this, request);
    }
}
