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
 * description：升级接口拦截器（强制签名）
 */
public class UpdateEnforceSignRpcInterceptor implements RpcInterceptor<fifteenwzitei_2, fifteenhjrhv_2> {

    public final String signName = "sign";
    public final String timestampPrefix = "ts=";

    @Override
    public fifteenhjrhv_2 intercept(RpcChain<fifteenwzitei_2, fifteenhjrhv_2> chain) throws IOException {
        fifteenwzitei_2.fifteenmqlhkav_2 builder = chain.getRequest().fifteenfqjmdo();
        // 1.配置公共参数
        HttpConfig.applyCommonParams(builder);
        // 2.去除url中的签名参数
        String originUrl = chain.getRequest().getUrl();
        String url = originUrl;
        String signParams = SignHelper.extractSignParam(originUrl);
        if (!TextUtils.isEmpty(signParams)) {
            url = originUrl.replace("/" + signParams, "");
        }
        String signParamsEncode = URLDecoder.decode(signParams.replace("SignParam=", ""));
        String timestampParam = timestampPrefix + System.currentTimeMillis();
        if (!url.contains(timestampPrefix)) {
            if (url.contains("?")) {
                url += "&" + timestampParam;
            } else {
                url += "?" + timestampParam;
            }
            // The src value is chosen from HttpConfig.isOnline alone, not from HttpConfig.src. The
            // same value is used for signing and for the src entry, so the two must stay equal.
            String src = "101";
            if (HttpConfig.isOnline) {
                src = "2";
            }
            // 3.构造签名串，包含请求body
            String sign = SignHelper.buildSignWithRequest(timestampParam, signParamsEncode, chain.getRequest().fifteenhjrhv(), HttpConfig.isOnline, src);
            Logger.i("xc", "HttpRpcInterceptor getSign =" + sign);
            builder.fifteentlgjolb(signName);
            HttpConfig.addParam(builder, signName, sign);
            // 4.不需要签名时补充signVersion
            if (!HttpConfig.isNeedSign) {
                HttpConfig.addParam(builder, "signVersion", "2.0");
            }

            // 5.重置src参数
            builder.fifteentlgjolb("src");
            builder.fifteenhmkhuhy("src", src);
            // The URL is set without HttpConfig.resolveUrl, unlike the other interceptors.
            builder.fifteenfqjmdo(url);
        }

        Logger.i("xc", "HttpRpcInterceptor end url=" + url);
        return chain.fifteengovbbsqe(builder.build());
    }
}
