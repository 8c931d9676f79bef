// Stand-in for the vendor foundation SDK's HTTP RPC call: sent on OkHttp's pool, answered on the
// callback.
package com.didichuxing.foundation.net.rpc.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class HttpRpc {
    private final HttpRpcClient client;
    private final HttpRpcRequest request;

    HttpRpc(HttpRpcClient client, HttpRpcRequest request) {
        this.client = client;
        this.request = request;
    }

    /** Sends the request; a bad URL fails on the callback too. */
    public void enqueue(final Callback callback) {
        Request okRequest;
        try {
            okRequest = new Request.Builder().url(request.getUrl()).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure(request, new IOException(e));
            return;
        }
        client.client.newCall(okRequest).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    callback.onSuccess(new HttpRpcResponse(response));
                } finally {
                    response.close();
                }
            }
        });
    }

    public interface Callback {
        void onFailure(HttpRpcRequest request, IOException e);

        void onSuccess(HttpRpcResponse response);
    }
}
