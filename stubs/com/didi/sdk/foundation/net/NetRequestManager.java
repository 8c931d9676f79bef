// Stand-in for the vendor network SDK: sends a NetParam as an HTTP GET or form POST (its request type)
// to the API host and hands the JSON answer, read into the callback's response type, to the callback
// on the main thread; without a callback the answer is dropped. The system property
// "netrequest.baseUrl" points it at another host (tests use this machine).
package com.didi.sdk.foundation.net;

import android.content.Context;
import android.net.Uri;

import com.didi.sdk.business.api.BusinessCommonParams;
import com.didi.sdk.business.api.ThemeConfig;
import com.didi.sdk.business.view.toast.ToastHelper;
import com.didi.sdk.tools.utils.ktx.AppContextHolder;

import com.didi.sdk.business.api.NetConfigApi;
import com.didi.sdk.tools.utils.Schedulers;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import spiloader.ServiceFinder;

public class NetRequestManager {
    private static final NetRequestManager INSTANCE = new NetRequestManager();

    public static NetRequestManager getInstance() {
        return INSTANCE;
    }

    /** Adds https:// to a URL that has no scheme. */
    public static String buildUrl(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return "https://" + url;
    }

    public <T> void request(NetParam param, NetRequestCallback<T> callback) {
        String base = param.url != null ? param.url : BusinessCommonParams.getInstance().getHost();
        deliver(param, callback, () -> send(param, Uri.parse(base + (param.path == null ? "" : param.path))));
    }

    /** Reads the body on a worker into the callback's response type and answers on the main thread. */
    private static <T> void deliver(NetParam param, NetRequestCallback<T> callback, Callable<String> body) {
        Schedulers.execute(() -> {
            String id = param.path;
            try {
                String text = body.call();
                if (callback == null) {
                    return;
                }
                @SuppressWarnings("unchecked")
                T response = (T) new Gson().fromJson(text, responseType(callback));
                Schedulers.mainHandler().post(() -> callback.onReceiveResponse(id, response));
            } catch (Exception e) {
                if (callback == null) {
                    return;
                }
                BaseNetResponse error = new BaseNetResponse();
                error.errno = -1;
                error.errmsg = String.valueOf(e.getMessage());
                Schedulers.mainHandler().post(() -> callback.onReceiveError(id, error));
            }
        });
    }

    /** A GET with the parameters added to the target's query, a POST with them as a form. */
    private static String send(NetParam param, Uri target) throws Exception {
        boolean post = param.requestType == com.didi.sdk.foundation.net.core.NetRequestType.POST;
        Uri.Builder builder = post ? new Uri.Builder() : target.buildUpon();
        for (Map.Entry<String, Object> entry : param.params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        if (post) {
            String form = builder.build().getEncodedQuery();
            return post(target.toString(), form == null ? "" : form);
        }
        return get(builder.build().toString());
    }

    private static String get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            return readBody(connection);
        } finally {
            connection.disconnect();
        }
    }

    private static String readBody(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** The T of NetRequestCallback<T> as the callback's class declares it; BaseNetResponse if unknown. */
    private static Type responseType(Object callback) {
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == NetRequestCallback.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        Type superType = callback.getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType
                && ((ParameterizedType) superType).getRawType() == NetRequestCallbackAdapter.class) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return BaseNetResponse.class;
    }

    /** Forces https, adding it to a URL that has no scheme. */
    public static String resolveToHttpsUrl(String url) {
        if (url != null && url.startsWith("http://")) {
            return "https://" + url.substring("http://".length());
        }
        return buildUrl(url);
    }

    /**
     * Sends the request to its base URL plus api name (GET with the parameters in the query, POST
     * with them as a form); "netrequest.baseUrl" replaces the scheme and host. Returns the request.
     */
    public <T> Object sendRequest(NetParam param, NetRequestCallback<T> callback) {
        if (param.baseUrl == null) {
            request(param, callback);
            return param;
        }
        deliver(param, callback, () -> {
            Uri target = Uri.parse(param.baseUrl + param.path);
            String override = System.getProperty("netrequest.baseUrl");
            if (override != null) {
                Uri base = Uri.parse(override);
                target = target.buildUpon().scheme(base.getScheme()).encodedAuthority(base.getEncodedAuthority()).build();
            }
            return send(param, target);
        });
        return param;
    }

    private static String post(String url, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try {
            connection.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
            return readBody(connection);
        } finally {
            connection.disconnect();
        }
    }

    /** What the host app tells the network module: its context, hosts, debug state and tips. */
    public interface InitCallBack {
        void showTips(String tipsMsg);

        Context getAppContext();

        String getNetHost();

        List<String> getDomains();

        boolean isDebuggable();
    }

    private volatile InitCallBack initCallBack = new InitCallBack() {
        @Override
        public void showTips(String tipsMsg) {
            ToastHelper.show(tipsMsg);
        }

        @Override
        public Context getAppContext() {
            return AppContextHolder.getAppContext();
        }

        @Override
        public String getNetHost() {
            NetConfigApi config = ServiceFinder.load(NetConfigApi.class).get();
            return config == null ? null : config.getApiHost();
        }

        @Override
        public List<String> getDomains() {
            String host = getNetHost();
            return host == null ? Collections.emptyList() : Collections.singletonList(host);
        }

        @Override
        public boolean isDebuggable() {
            return ThemeConfig.getInstance().isDebuggable();
        }
    };

    public void init(InitCallBack callBack) {
        initCallBack = callBack;
    }

    public InitCallBack getInitCallBack() {
        return initCallBack;
    }

    public static NetRequestManager instance() {
        return INSTANCE;
    }

    public <T> void execute(NetParam param, NetRequestCallback<T> callback) {
        request(param, callback);
    }
}
