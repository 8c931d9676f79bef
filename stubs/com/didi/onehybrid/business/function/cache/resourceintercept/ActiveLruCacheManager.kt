// Stand-in for the vendor hybrid SDK's memory cache of web resources: the 64 most recently used
// responses by key.
package com.didi.onehybrid.business.function.cache.resourceintercept

import android.util.LruCache
import web.intercept.InterceptResponse

object ActiveLruCacheManager {
    private val cache = LruCache<String, CachedResponse>(64)

    fun get(key: String): CachedResponse? = cache.get(key)?.let { CachedResponse(it) }

    fun put(key: String, response: InterceptResponse) {
        cache.put(key, CachedResponse(response))
    }
}
