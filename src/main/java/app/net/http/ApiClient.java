/*
 * Builds RPC service proxies bound to either the production or the staging base URL. isOnline
 * picks the environment: a non-null onlineOverride wins, and otherwise the EnvUtil
 * test-environment check decides. getBaseUrl and getUploadUrl both follow that choice. When a
 * request core object is given, it is serialized to JSON with nulls kept, then URL-encoded into a
 * SignParam= suffix on the service URL.
 */
package app.net.http;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URLEncoder;

import utils.EnvUtil;

public class ApiClient {
    public static final String ONLINE_BASE_URL = "https://api.example/";
    public static final String ONLINE_UPLOAD_URL = "https://api.example/api/file/new";
    public static final String PRE_BASE_URL = "http://staging.api.example/";
    public static final String PRE_UPLOAD_URL = "http://staging.api.example/api/file/new";
    public static final String SIGN_PARAM = "SignParam=";
    /**
     * Null means no override; setting true or false forces the environment regardless of EnvUtil.
     */
    public static Boolean onlineOverride = null;

    public static <T extends RpcService> T createService(Context context, Class<T> serviceCls, Object core) {
        if (core != null) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            String param = gson.toJson(core);
            RpcServiceFactory factory = new RpcServiceFactory(context);
            // Both built-in base URLs already end with a slash, so the suffix is appended
            // directly.
            return factory.newRpcService(serviceCls, getBaseUrl() + SIGN_PARAM + URLEncoder.encode(param));
        }
        RpcServiceFactory factory = new RpcServiceFactory(context);
        return factory.newRpcService(serviceCls, getBaseUrl());
    }

    public static <T extends RpcService> T createServiceAt(Context context, Class<T> serviceCls, String baseUrl, Object core) {
        if (core != null) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            String param = gson.toJson(core);
            RpcServiceFactory factory = new RpcServiceFactory(context);
            // A slash is inserted only when baseUrl lacks one, so core {"a":1} on base "x" yields
            // "x/SignParam=%7B%22a%22%3A1%7D".
            return factory.newRpcService(serviceCls, baseUrl + (baseUrl.endsWith("/") ? "" : "/") + SIGN_PARAM + URLEncoder.encode(param));
        }
        RpcServiceFactory factory = new RpcServiceFactory(context);
        return factory.newRpcService(serviceCls, baseUrl);
    }

    public static String getBaseUrl() {
        return !isOnline() ? PRE_BASE_URL : ONLINE_BASE_URL;
    }

    public static String getUploadUrl() {
        return !isOnline() ? PRE_UPLOAD_URL : ONLINE_UPLOAD_URL;
    }

    public static final boolean isOnline() {
        Boolean bool = onlineOverride;
        return bool != null ? bool.booleanValue() : !EnvUtil.isTestEnv();
    }

    public static class ResultCode {
        public static final int SUCCESS = 0;
    }
}
