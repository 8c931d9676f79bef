/*
 * Rewrites each outgoing file request before handing it down the chain. Common params always go on
 * first. With signing on, the sign segment is cut from the path and a ts query param is appended.
 * A sign built by SignHelper.buildSign from that ts and the decoded sign params is then attached.
 * No request body enters this sign, unlike the body-aware interceptors beside it.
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
 * Signs file requests only when ApiConfig.isNeedSign is set; otherwise the request goes on with
 * only the common params applied.
 */
public class FileRpcInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {

    public final String signName = "sign";
    public final String timestampPrefix = "ts=";

    @Override
    public HttpRpcResponse intercept(RpcChain<HttpRpcRequest, HttpRpcResponse> chain) throws IOException {
        HttpRpcRequest.Builder builder = chain.getRequest().newBuilder();
        ApiConfig.initBuilder(builder);
        String originUrl = chain.getRequest().getUrl();
        String url = originUrl;
        if (ApiConfig.isNeedSign) {
            String signParams = SignHelper.extractSignParam(originUrl);
            if (!TextUtils.isEmpty(signParams)) {
                // Removes every '/<signParams>' segment from the path, so the sign params are used
                // only for signing and are not sent in the URL.
                url = originUrl.replace("/" + signParams, "");
            }
            String decodedSignParams = URLDecoder.decode(signParams.replace("SignParam=", ""));
            String timestampParam = timestampPrefix + System.currentTimeMillis();
            // If the URL already has ts after '?' or '&', no sign is added and the builder keeps
            // the URL it copied from the request.
            if (!url.contains("?" + timestampPrefix) && !url.contains("&" + timestampPrefix)) {
                if (url.contains("?")) {
                    url += "&" + timestampParam;
                } else {
                    url += "?" + timestampParam;
                }
                String sign = SignHelper.buildSign(timestampParam, decodedSignParams, ApiConfig.isOnline, ApiConfig.src);
                Logger.i("xc", "FileRpcInterceptor getSign =" + sign);
                builder.removeHeaders(signName);
                ApiConfig.addParam(builder, signName, sign);
                url = ApiConfig.resolveUrl(url);
                builder.url(url);
            }
        }

        Logger.i("xc", "FileRpcInterceptor end url=" + url);
        return chain.proceed(builder.build());
    }
}
