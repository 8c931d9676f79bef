// Stand-in for the vendor foundation SDK's RPC factory: hands out an HTTP client for a scheme,
// here over OkHttp, and makes a proxy of an RPC interface bound to its base URL. That proxy has no
// RPC transport, so each call answers the Callback among its arguments with onFailure, and a call
// with no callback throws that IOException.
package com.didichuxing.foundation.rpc;

import android.content.Context;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.OkHttpClient;

public class RpcServiceFactory {
    private final Context context;

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    /**
     * The client for "http" or "https"; any other scheme gives null.
     */
    public Object getRpcClient(String scheme) {
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return new HttpRpcClient(new OkHttpClient());
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(Class<T> serviceCls, final String baseUrl) {
        InvocationHandler handler = (Object proxy, Method method, Object[] args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("toString") ? serviceCls.getName() + "@" + baseUrl
                        : method.invoke(this, args);
            }
            IOException failure = new IOException("no RPC transport for " + baseUrl + method.getName());
            if (args != null) {
                for (Object arg : args) {
                    if (arg instanceof RpcService.Callback) {
                        ((RpcService.Callback<?>) arg).onFailure(failure);
                        return null;
                    }
                }
            }
            throw failure;
        };
        return (T) Proxy.newProxyInstance(serviceCls.getClassLoader(), new Class<?>[]{serviceCls}, handler);
    }
}
