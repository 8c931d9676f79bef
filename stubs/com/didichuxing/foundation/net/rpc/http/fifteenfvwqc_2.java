// Stand-in for the vendor foundation SDK's HTTP RPC call: sent on OkHttp's pool, answered on the
// callback.
package com.didichuxing.foundation.net.rpc.http;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class fifteenfvwqc_2 {
    private final fifteentlgjolb_2 client;
    private final fifteenwzitei_2 request;

    fifteenfvwqc_2(fifteentlgjolb_2 client, fifteenwzitei_2 request) {
        this.client = client;
        this.request = request;
    }

    /** Sends the request; a bad URL fails on the callback too. */
    public void fifteenptduecpz(final fifteengovbbsqe_2 callback) {
        Request okRequest;
        try {
            okRequest = new Request.Builder().url(request.url).build();
        } catch (IllegalArgumentException e) {
            callback.onFailure(request, new IOException(e));
            return;
        }
        client.client.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(request, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    callback.onSuccess(new fifteenhjrhv_2(response));
                } finally {
                    response.close();
                }
            }
        });
    }

    public interface fifteengovbbsqe_2 {
        void onFailure(fifteenwzitei_2 request, IOException e);

        void onSuccess(fifteenhjrhv_2 response);
    }
}
