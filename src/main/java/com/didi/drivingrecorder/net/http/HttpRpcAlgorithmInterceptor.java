/*
 * Prepares algorithm requests. It takes the sign params out of the URL path and reads a detectId
 * from their JSON form. When signing is on, it appends ts plus that detectId to the query and
 * signs them together with the decoded params and the request body. With signing off, it only adds
 * the detectId to the query, drops any sign header and resolves the URL. parseDetectId feeds both
 * branches, and a detectId of 0 or less adds nothing.
 */
package com.didi.drivingrecorder.net.http;

import android.text.TextUtils;
import android.util.Log;

import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;
import java.io.Serializable;
import java.net.URLDecoder;

import util.JsonUtils;
import util.Logger;

import app.net.http.ApiConfig;
import network.SignHelper;

/**
 * description：算法接口拦截器
 */
public class HttpRpcAlgorithmInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {

    public static final String TAG = "AlgorithmInterceptor";
    public static final String signKey = "sign";
    public static final String timestampPrefix = "ts=";
    public static final String detectIdPrefix = "detectId=";

    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest.Builder builder = chain.getRequest().newBuilder();
        // 1.配置公共参数
        ApiConfig.initBuilder(builder);
        // 2.获取detectId
        String originUrl = chain.getRequest().getUrl();
        String signParams = SignHelper.extractSignParam(originUrl);
        String url = originUrl;
        if (!TextUtils.isEmpty(signParams)) {
            url = originUrl.replace("/" + signParams, "");
        }
        // The decoded text is read as JSON, since parseDetectId maps it onto
        // AlgorithmCommonParams.
        String decodedSignParams = URLDecoder.decode(signParams.replace("SignParam=", ""));
        int detectId = parseDetectId(decodedSignParams);
        // For detectId 42 this is 'detectId=42'; the -1 from a failed parse, or a 0, gives an
        // empty string.
        String detectIdParams = detectId > 0 ? (detectIdPrefix + detectId) : "";

        // 3.区分是否需要加签名
        if (ApiConfig.isNeedSign) {
            // 4.需要签名逻辑
            String cmdSignParams = timestampPrefix + System.currentTimeMillis() + (TextUtils.isEmpty(detectIdParams) ? "" : ("&" + detectIdParams));
            // 注意若是url中已经包含ts则跳过签名相关逻辑
            if (!url.contains("?" + timestampPrefix) && !url.contains("&" + timestampPrefix)) {
                if (url.contains("?")) {
                    url += "&" + cmdSignParams;
                } else {
                    url += "?" + cmdSignParams;
                }
                // 5.构造签名串，包含请求body
                String sign = SignHelper.buildSignWithRequest(cmdSignParams, decodedSignParams, chain.getRequest().getBody(), ApiConfig.isOnline, ApiConfig.src);
                Logger.i("xc", "HttpRpcInterceptor getSign =" + sign);
                // 6.添加签名
                builder.removeHeaders(signKey);
                ApiConfig.addParam(builder, signKey, sign);
                // 7.处理url
                url = ApiConfig.resolveUrl(url);
                builder.url(url);
            }
        } else {
            // 4.非签名逻辑
            // url中未包含detectId时追加
            if (!url.contains(detectIdPrefix)) {
                // The outer check looks for 'detectId=' anywhere in the URL, so a URL that already
                // has one gets no second value appended.
                if (!TextUtils.isEmpty(detectIdParams)) {
                    if (url.contains("?")) {
                        url += "&" + detectIdParams;
                    } else {
                        url += "?" + detectIdParams;
                    }
                }
            }
            // 5.去除签名
            builder.removeHeaders(signKey);
            // 6.处理url
            url = ApiConfig.resolveUrl(url);
            builder.url(url);
        }
        Logger.i("xc", "HttpRpcInterceptor end url=" + url);
        return chain.proceed(builder.build());
    }

    /**
     * Returns the detectId from the JSON sign params, or -1 when the text is null or empty, when
     * the parse throws, or when it yields null; errors are logged, not rethrown.
     */
    public final int parseDetectId(String decodedSignParams) {
        if (TextUtils.isEmpty(decodedSignParams)) {
            return -1;
        }

        try {
            AlgorithmCommonParams algorithmCommonParams = JsonUtils.fromJson(decodedSignParams, AlgorithmCommonParams.class);
            if (algorithmCommonParams != null) {
                return algorithmCommonParams.getDetectId();
            }
        } catch (Throwable e) {
            Logger.e(TAG, "获取detectId异常:" + Log.getStackTraceString(e));
        }
        return -1;
    }

    /**
     * Minimal JSON target for parseDetectId; detectId is the only key it maps.
     */
    public static class AlgorithmCommonParams implements Serializable {
        private int detectId;

        public int getDetectId() {
            return detectId;
        }

        public void setDetectId(int detectId) {
            this.detectId = detectId;
        }
    }
}
