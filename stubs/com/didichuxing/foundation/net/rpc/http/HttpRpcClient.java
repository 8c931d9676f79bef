// Stand-in for the vendor foundation SDK's HTTP RPC client, over OkHttp: each call goes through the
// client's interceptors, in the order added, before it is sent.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;

public class HttpRpcClient {
    final OkHttpClient client;
    final List<RpcInterceptor<HttpRpcRequest, HttpRpcResponse>> interceptors = new CopyOnWriteArrayList<>();

    public HttpRpcClient(OkHttpClient client) {
        this.client = client;
    }

    public HttpRpcClient addInterceptor(RpcInterceptor<HttpRpcRequest, HttpRpcResponse> interceptor) {
        interceptors.add(interceptor);
        return this;
    }

    /** A call for the request, not yet sent. */
    public HttpRpc newRpc(HttpRpcRequest request) {
        return new HttpRpc(this, request);
    }
}
