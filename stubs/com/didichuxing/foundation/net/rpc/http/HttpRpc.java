// Stand-in for the vendor foundation SDK's HTTP RPC call: on OkHttp's pool the request goes through
// the client's interceptors and is sent with its method, headers and body; answered on the callback.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRpc {
    private final HttpRpcClient client;
    private final HttpRpcRequest request;

    HttpRpc(HttpRpcClient client, HttpRpcRequest request) {
        this.client = client;
        this.request = request;
    }

    /** Sends the request; a bad URL or header fails on the callback too. */
    public void enqueue(final Callback callback) {
        client.client.dispatcher().executorService().execute(() -> {
            HttpRpcResponse response;
            try {
                response = proceed(0, request);
            } catch (IOException e) {
                callback.onFailure(request, e);
                return;
            } catch (IllegalArgumentException e) {
                callback.onFailure(request, new IOException(e));
                return;
            }
            try {
                callback.onSuccess(response);
            } finally {
                response.close();
            }
        });
    }

    /** Hands the request to the interceptor at index; after the last one it goes out over OkHttp. */
    private HttpRpcResponse proceed(int index, HttpRpcRequest request) throws IOException {
        if (index < client.interceptors.size()) {
            return client.interceptors.get(index).intercept(new RpcInterceptor.RpcChain<HttpRpcRequest, HttpRpcResponse>() {
                @Override
                public HttpRpcRequest getRequest() {
                    return request;
                }

                @Override
                public HttpRpcResponse proceed(HttpRpcRequest next) throws IOException {
                    return HttpRpc.this.proceed(index + 1, next);
                }
            });
        }
        Request.Builder builder = new Request.Builder().url(request.getUrl());
        for (String[] header : request.headers) {
            builder.addHeader(header[0], header[1]);
        }
        String body = request.getBody();
        builder.method(request.getMethod(), body == null ? null : RequestBody.create(body, null));
        return new HttpRpcResponse(client.client.newCall(builder.build()).execute());
    }

    public interface Callback {
        void onFailure(HttpRpcRequest request, IOException e);

        void onSuccess(HttpRpcResponse response);
    }
}
