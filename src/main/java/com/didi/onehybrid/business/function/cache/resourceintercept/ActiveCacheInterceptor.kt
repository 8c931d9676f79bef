/*
 * Serves a web resource request from an in-memory LRU cache keyed by the request's key. On a miss
 * it passes the request down the chain and stores any non-null result under that key. Requests
 * with a null or empty key skip the cache in both directions and simply go down the chain.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import android.os.Build
import androidx.annotation.RequiresApi
import web.resource.WebResourceInterceptor
import ic.FusionLog as Logger
import web.intercept.InterceptResponse

/**
 * Active cache：命中内存LRU缓存时直接返回响应，否则继续责任链并把非空响应放入缓存。
 */
class ActiveCacheInterceptor : WebResourceInterceptor {

    private val TAG = "ActiveCacheInterceptor"

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun intercept(chain: WebResourceInterceptor.Chain): InterceptResponse? {
        val request = chain.request()
        val url = request.url.toString()
        val key = request.key
        if (!key.isNullOrEmpty()) {
            val cached = ActiveLruCacheManager.get(key)
            if (cached != null) {
                Logger.logWithTag(TAG, "Activate cache is hit $url")
                cached.priority = 5
                return cached
            }
        }
        // This runs only on a miss, and a null result from the chain is returned without being
        // cached.
        return chain.proceed(request)?.also {
            if (!key.isNullOrEmpty() && it != null) {
                Logger.logWithTag(TAG, "Activate cache put $url")
                ActiveLruCacheManager.put(key, it)
            }
        }
    }

}
