// Stand-in for the vendor foundation SDK's RPC factory: hands out an HTTP client for a scheme,
// here over OkHttp.
package com.didichuxing.foundation.rpc;

import android.content.Context;

import com.didichuxing.foundation.net.rpc.http.fifteentlgjolb_2;

import okhttp3.OkHttpClient;

public class RpcServiceFactory {
    private final Context context;

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    /**
     * The client for "http" or "https"; any other scheme gives null.
     */
    public Object fifteenmqlhkav(String scheme) {
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new fifteentlgjolb_2(new OkHttpClient());
        }
        return null;
    }
}
