/*
 * Signs upgrade requests whatever ApiConfig.isNeedSign says. The sign segment is cut from the path
 * and ts is appended. The sign covers ts, the decoded sign params and the request body, and is
 * built with a src picked from ApiConfig.isOnline. That same src then replaces the src header.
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
 * description：升级接口拦截器（强制签名）
 */
public class UpdateEnforceSignRpcInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {

    public final String signName = "sign";
    public final String timestampPrefix = "ts=";

    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest.Builder builder = chain.getRequest().newBuilder();
        // 1.配置公共参数
        ApiConfig.initBuilder(builder);
        // 2.去除url中的签名参数
        String originUrl = chain.getRequest().getUrl();
        String url = originUrl;
        String signParams = SignHelper.extractSignParam(originUrl);
        if (!TextUtils.isEmpty(signParams)) {
            // Every '/<signParams>' segment is removed, so the sign params are used only inside
            // the signature.
            url = originUrl.replace("/" + signParams, "");
        }
        // For example, 'SignParam=a%3D1' becomes 'a=1' once the marker is dropped and the text
        // decoded.
        String decodedSignParams = URLDecoder.decode(signParams.replace("SignParam=", ""));
        String timestampParam = timestampPrefix + System.currentTimeMillis();
        // When ts already appears after '?' or '&', nothing is signed and the builder keeps the
        // request's original URL.
        if (!url.contains("?" + timestampPrefix) && !url.contains("&" + timestampPrefix)) {
            if (url.contains("?")) {
                url += "&" + timestampParam;
            } else {
                url += "?" + timestampParam;
            }
            // The src value is chosen from ApiConfig.isOnline alone, not from ApiConfig.src. The
            // same value is used for signing and for the src entry, so the two must stay equal.
            String src = "101";
            if (ApiConfig.isOnline) {
                src = "2";
            }
            // 3.构造签名串，包含请求body
            String sign = SignHelper.buildSignWithRequest(timestampParam, decodedSignParams, chain.getRequest().getBody(), ApiConfig.isOnline, src);
            Logger.i("xc", "HttpRpcInterceptor getSign =" + sign);
            // Clearing first leaves only the new sign on the request.
            builder.removeHeaders(signName);
            ApiConfig.addParam(builder, signName, sign);
            // 4.不需要签名时补充signVersion
            if (!ApiConfig.isNeedSign) {
                // Added only when ApiConfig.isNeedSign is off; with it on, the request carries the
                // sign without a signVersion.
                ApiConfig.addParam(builder, "signVersion", "2.0");
            }

            // 5.重置src参数
            builder.removeHeaders("src");
            builder.addHeader("src", src);
            // The URL is set without ApiConfig.resolveUrl, unlike the other interceptors.
            builder.url(url);
        }

        Logger.i("xc", "HttpRpcInterceptor end url=" + url);
        return chain.proceed(builder.build());
    }
}
