/*
 * Prepares ordinary HTTP requests, signing them only when ApiConfig.isNeedSign is set. Both
 * branches cut the sign segment out of the path. The signing branch appends ts and attaches a sign
 * over ts, the decoded sign params and the request body. The other branch drops any sign header.
 * Either way, the URL goes through ApiConfig.resolveUrl before the chain proceeds.
 */
package com.didi.drivingrecorder.net.http;

import android.text.TextUtils;

import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;
import java.net.URLDecoder;

import util.Logger;

import app.net.http.ApiConfig;
import network.SignHelper;

/**
 * description：普通http接口拦截器
 */
public class HttpRpcInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {

    public final String signName = "sign";
    public final String timestampPrefix = "ts=";

    public HttpRpcInterceptor(){

    }

    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest.Builder builder = chain.getRequest().newBuilder();
        // 1.配置公共参数
        ApiConfig.initBuilder(builder);
        // 2.判断是否需要加sign
        String originUrl = chain.getRequest().getUrl();
        String url = originUrl;
        if (ApiConfig.isNeedSign) {
            // 3.签名
            String signParams = SignHelper.extractSignParam(originUrl);
            if (!TextUtils.isEmpty(signParams)) {
                // Every '/<signParams>' segment is removed, just as in the unsigned branch below.
                url = originUrl.replace("/" + signParams, "");
            }
            String decodedSignParams = URLDecoder.decode(signParams.replace("SignParam=", ""));
            String timestampParam = timestampPrefix + System.currentTimeMillis();
            // A ts already present after '?' or '&' skips signing, and the builder then keeps the
            // request's own URL, sign segment included.
            if (!url.contains("?" + timestampPrefix) && !url.contains("&" + timestampPrefix)) {
                if (url.contains("?")) {
                    url += "&" + timestampParam;
                } else {
                    url += "?" + timestampParam;
                }
                // 3.构造签名串，包含请求body
                String sign = SignHelper.buildSignWithRequest(timestampParam, decodedSignParams, chain.getRequest().getBody(), ApiConfig.isOnline, ApiConfig.src);
                Logger.i("xc", "HttpRpcInterceptor getSign =" + sign);
                // Cleared first so the copied request cannot carry an older sign alongside the new
                // one.
                builder.removeHeaders(signName);
                ApiConfig.addParam(builder, signName, sign);
                // 4.处理url
                url = ApiConfig.resolveUrl(url);
                builder.url(url);
            }
        } else {
            // 3.去除签名
            String signParams = SignHelper.extractSignParam(originUrl);
            if (!TextUtils.isEmpty(signParams)) {
                url = originUrl.replace("/" + signParams, "");
            }
            // Without signing, any sign header copied from the original request is removed so none
            // reaches the server.
            builder.removeHeaders(signName);
            // 4.处理url
            url = ApiConfig.resolveUrl(url);
            builder.url(url);
        }
        Logger.i("xc", "HttpRpcInterceptor end url=" + url);
        return chain.proceed(builder.build());
    }
}
