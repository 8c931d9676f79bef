/*
 * Signs every ordinary HTTP request. After the common params, the sign segment is taken out of the
 * path and ts is appended. SignHelper.buildSignWithRequest then signs the ts, the decoded sign
 * params and the request body together. The sign, an optional signVersion and src are set and the
 * resolved URL is applied before the chain proceeds.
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
 * description：普通http接口拦截器（强制签名）
 */
public class HttpEnforceSignRpcInterceptor implements RpcInterceptor<HttpRpcRequest, HttpRpcResponse> {

    /**
     * Unlike HttpRpcInterceptor, this one signs even when ApiConfig.isNeedSign is false. It then
     * marks the request with signVersion 2.0.
     */
    public final String signName = "sign";
    public final String timestampPrefix = "ts=";

    public HttpEnforceSignRpcInterceptor(){

    }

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
            // Removes every '/<signParams>' segment, so the sign params feed the signature but do
            // not travel in the path.
            url = originUrl.replace("/" + signParams, "");
        }
        // Drops the 'SignParam=' marker and undoes URL encoding; for example 'SignParam=a%3D1'
        // decodes to 'a=1'.
        String decodedSignParams = URLDecoder.decode(signParams.replace("SignParam=", ""));
        String timestampParam = timestampPrefix + System.currentTimeMillis();
        if (!url.contains("?" + timestampPrefix) && !url.contains("&" + timestampPrefix)) {
            if (url.contains("?")) {
                url += "&" + timestampParam;
            } else {
                url += "?" + timestampParam;
            }
            // 3.构造签名串，包含请求body
            String sign = SignHelper.buildSignWithRequest(timestampParam, decodedSignParams, chain.getRequest().getBody(), ApiConfig.isOnline, ApiConfig.src);
            Logger.i("xc", "HttpRpcInterceptor getSign =" + sign);
            // Removing first means only the freshly built sign is sent, not one copied from the
            // original request.
            builder.removeHeaders(signName);
            ApiConfig.addParam(builder, signName, sign);
            // 4.不需要签名时补充signVersion
            if (!ApiConfig.isNeedSign) {
                ApiConfig.addParam(builder, "signVersion", "2.0");
            }
            // 5.重置src参数
            builder.removeHeaders("src");
            // src is set to ApiConfig.src only after signing, so the sent value matches the one
            // the signature was built with.
            builder.addHeader("src", ApiConfig.src);
            // 6.处理url
            url = ApiConfig.resolveUrl(url);
            builder.url(url);
        }
        Logger.i("xc", "HttpRpcInterceptor end url=" + url);
        return chain.proceed(builder.build());
    }
}
