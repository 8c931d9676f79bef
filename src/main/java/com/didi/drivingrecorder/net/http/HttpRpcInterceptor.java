package com.didi.drivingrecorder.net.http;

import android.text.TextUtils;

import com.didichuxing.foundation.net.rpc.http.fifteenhjrhv_2;
import com.didichuxing.foundation.net.rpc.http.fifteenwzitei_2;
import com.didichuxing.foundation.rpc.RpcInterceptor;

import java.io.IOException;
import java.net.URLDecoder;

import util.Logger;

import network.HttpConfig;
import network.SignHelper;

/**
 * description：普通http接口拦截器
 */
public class HttpRpcInterceptor implements RpcInterceptor<fifteenwzitei_2, fifteenhjrhv_2> {

    public final String signName = "sign";
    public final String timestampPrefix = "ts=";

    public HttpRpcInterceptor(){

    }

    @Override
    public fifteenhjrhv_2 intercept(RpcChain<fifteenwzitei_2, fifteenhjrhv_2> chain) throws IOException {
        fifteenwzitei_2.fifteenmqlhkav_2 builder = chain.getRequest().fifteenfqjmdo();
        // 1.配置公共参数
        HttpConfig.applyCommonParams(builder);
        // 2.判断是否需要加sign
        String originUrl = chain.getRequest().getUrl();
        String url = originUrl;
        // Without isNeedSign, the SignParam segment is still removed and the sign entry cleared,
        // but nothing is signed and no timestamp is added.
        if (HttpConfig.isNeedSign) {
            // 3.签名
            String signParams = SignHelper.extractSignParam(originUrl);
            if (!TextUtils.isEmpty(signParams)) {
                url = originUrl.replace("/" + signParams, "");
            }
            String signParamsEncode = URLDecoder.decode(signParams.replace("SignParam=", ""));
            String timestampParam = timestampPrefix + System.currentTimeMillis();
            // Requests whose URL already has ts= skip signing, so retries or re-entry do not stack
            // timestamps.
            if (!url.contains(timestampPrefix)) {
                if (url.contains("?")) {
                    url += "&" + timestampParam;
                } else {
                    url += "?" + timestampParam;
                }
                // 3.构造签名串，包含请求body
                String sign = SignHelper.buildSignWithRequest(timestampParam, signParamsEncode, chain.getRequest().fifteenhjrhv(), HttpConfig.isOnline, HttpConfig.src);
                Logger.i("xc", "HttpRpcInterceptor getSign =" + sign);
                builder.fifteentlgjolb(signName);
                HttpConfig.addParam(builder, signName, sign);
                // 4.处理url
                url = HttpConfig.resolveUrl(url);
                builder.fifteenfqjmdo(url);
            }
        } else {
            // 3.去除签名
            String signParams = SignHelper.extractSignParam(originUrl);
            if (!TextUtils.isEmpty(signParams)) {
                url = originUrl.replace("/" + signParams, "");
            }
            // The sign entry is cleared so an unsigned request never carries a leftover signature.
            builder.fifteentlgjolb(signName);
            // 4.处理url
            url = HttpConfig.resolveUrl(url);
            builder.fifteenfqjmdo(url);
        }
        Logger.i("xc", "HttpRpcInterceptor end url=" + url);
        return chain.fifteengovbbsqe(builder.build());
    }
}
