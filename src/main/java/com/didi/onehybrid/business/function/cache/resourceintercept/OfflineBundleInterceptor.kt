/*
 * Passes every request unchanged to the next interceptor and returns that interceptor's result, so
 * it has no effect on the response.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import web.resource.WebResourceInterceptor
import web.intercept.InterceptResponse

/**
 * Offline bundle拦截：目前直接交给后续拦截器处理。
 */
class OfflineBundleInterceptor : WebResourceInterceptor {

    private val TAG = "OfflineBundleInterceptor"

    override fun intercept(chain: WebResourceInterceptor.Chain): InterceptResponse? {
        val request = chain.request()
        val url = request.url?.toString() ?: ""
        return chain.proceed(request)
    }

}
