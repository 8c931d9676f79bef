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
    /** The chain's request for a resource request of a web view (a platform one through its holder). */
    constructor(request: web.request.ResourceRequest) : this(request.url, request.method, request.headers)

    /**
     * Null until an interceptor sets a key. A null method from a ResourceRequest stays null,
     * because "GET" applies only when method is left out.
     */
    var key: String? = null
    /**
     * Null until an interceptor records cache figures.
     */
    var cacheStats: CacheStats? = null

    class CacheStats {
        var cacheHit = 0
        var duration = 0L
    }
}
