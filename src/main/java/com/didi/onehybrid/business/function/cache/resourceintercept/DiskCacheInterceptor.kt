/*
 * Serves a web resource request from the disk cache keyed by the request's key. On a miss it falls
 * back to the rest of the chain and stores any non-null result. When the request carries cache
 * statistics, it records a hit (1) or a miss (0), the lookup time and the time taken to store the
 * result.
 */
package com.didi.onehybrid.business.function.cache.resourceintercept

import web.resource.WebResourceInterceptor
import ic.FusionLog as Logger
import web.intercept.InterceptResponse

/**
 * Disk cache：命中磁盘缓存时直接返回响应，否则继续责任链并缓存非空响应，同时记录命中与耗时统计。
 */
class DiskCacheInterceptor : WebResourceInterceptor {

    private val TAG = "DiskCacheInterceptor"

    override fun intercept(chain: WebResourceInterceptor.Chain): InterceptResponse? {
        val startTime = System.currentTimeMillis()
        val request = chain.request()
        val stats = request.cacheStats
        val url = request.url?.toString() ?: ""
        val key = request.key
        if (!key.isNullOrEmpty()) {
            val cached = DiskCacheManager.get(key)
            if (cached != null) {
                cached.priority = 2
                Logger.logWithTag(TAG, "Disk cache is hit $url")
                stats?.recordHit(1)
                stats?.recordGetTime(System.currentTimeMillis() - startTime)
                return cached
            }
        }
        // This is reached on a miss or when the key is null or empty. The recorded get time covers
        // only the lookup, not the downstream chain.
        stats?.recordHit(0)
        stats?.recordGetTime(System.currentTimeMillis() - startTime)
        return chain.proceed(request)?.also {
            val startTime = System.currentTimeMillis()
            Logger.logWithTag(TAG, "Disk Cache put ${request.url?.toString()} + key $key ")
            DiskCacheManager.put(key, it)
            stats?.recordPutTime(System.currentTimeMillis() - startTime)
        }
    }

}
