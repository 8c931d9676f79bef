// Stand-in for the vendor foundation SDK's RPC factory: hands out an HTTP client for a scheme,
// here over OkHttp, and makes a proxy of an RPC interface bound to its base URL. A call goes through
// an HTTP client with the interface's @Interception interceptors to the base URL plus the method's
// @Path, its arguments other than the callback as the JSON body (none: a GET); the JSON answer,
// read into the callback's type, reaches the callback on the main thread, any failure its onFailure.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.net.Uri;

import com.didi.sdk.tools.utils.Schedulers;
import com.didichuxing.foundation.net.rpc.http.HttpRpc;
import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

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
            RpcService.Callback<Object> callback = null;
            Type answerType = Object.class;
            List<Object> values = new ArrayList<>();
            Type[] types = method.getGenericParameterTypes();
            for (int i = 0; args != null && i < args.length; i++) {
                if (args[i] instanceof RpcService.Callback) {
                    callback = (RpcService.Callback<Object>) args[i];
                    answerType = types[i] instanceof ParameterizedType
                            ? ((ParameterizedType) types[i]).getActualTypeArguments()[0] : Object.class;
                } else {
                    values.add(args[i]);
                }
            }
            String path = method.isAnnotationPresent(Path.class) ? method.getAnnotation(Path.class).value() : "";
            HttpRpcRequest.Builder request = new HttpRpcRequest.Builder()
                    .url(baseUrl.endsWith("/") && path.startsWith("/") ? baseUrl + path.substring(1) : baseUrl + path);
            if (!values.isEmpty()) {
                request.body(new Gson().toJson(values.size() == 1 ? values.get(0) : values));
            }
            HttpRpcClient client = (HttpRpcClient) getRpcClient(Uri.parse(baseUrl).getScheme());
            if (serviceCls.isAnnotationPresent(Interception.class)) {
                for (Class<? extends RpcInterceptor> type : serviceCls.getAnnotation(Interception.class).value()) {
                    client.addInterceptor(type.getDeclaredConstructor().newInstance());
                }
            }
            client.newRpc(request.build()).enqueue(answer(callback, answerType));
            return null;
        };
        return (T) Proxy.newProxyInstance(serviceCls.getClassLoader(), new Class<?>[]{serviceCls}, handler);
    }

    /** Reads a successful answer into the type and tells the callback (if any) on the main thread. */
    private static HttpRpc.Callback answer(RpcService.Callback<Object> callback, Type type) {
        return new HttpRpc.Callback() {
            @Override
            public void onFailure(HttpRpcRequest request, IOException e) {
                if (callback != null) {
                    Schedulers.mainHandler().post(() -> callback.onFailure(e));
                }
            }

            @Override
            public void onSuccess(HttpRpcResponse response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException(response.getReason());
                    }
                    Object value = new Gson().fromJson(response.getEntity().getContent(), type);
                    if (callback != null) {
                        Schedulers.mainHandler().post(() -> callback.onSuccess(value));
                    }
                } catch (IOException | RuntimeException e) {
                    onFailure(null, e instanceof IOException ? (IOException) e : new IOException(e));
                }
            }
        };
    }
}
