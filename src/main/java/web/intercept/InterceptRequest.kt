package web.intercept

import android.net.Uri

/**
 * A resource request passed along the interceptor chain: its URL, method and headers, the cache
 * key an interceptor may set, and the cache figures an interceptor records.
 */
open class InterceptRequest(
    val url: Uri?,
    val method: String? = "GET",
    val headers: Map<String, String>? = null
) {
    var key: String? = null
    var cacheStats: CacheStats? = null

    class CacheStats {
        var cacheHit = 0
        var duration = 0L
    }
}
