/*
 * Serves web resource requests from offline sources before falling back to the chained web client.
 * For a GET request that the offline manager accepts, it tries the cache lookup and then every
 * registered offline interceptor, and records a hit or miss for the URL in the runtime info. Any
 * request that is not answered, and any throwable, leads to the superclass result.
 */
package web.resource

import android.app.Activity
import android.content.Context
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import java.util.Locale
import logging.Logger
import web.client.ChainWebClient
import web.offline.OfflineManager
import web.request.ResourceRequest
import web.request.ResourceResponse
import web.view.HybridWebView

class ResourceCacheInterceptor(private val offlineManager: OfflineManager, private val fusionRuntimeInfo: FusionRuntimeInfo) : ChainWebClient() {
    private val TAG = "ResourceCacheItem"

    private fun getCachedResource(url: String, headers: Map<String, String>?, context: Context?): ResourceResponse? {
        return null
    }

    override fun shouldInterceptRequest(view: HybridWebView?, request: ResourceRequest?): ResourceResponse? {
        Logger.logWithTag(TAG, "shouldInterceptRequest enter ... ,url is " + request?.url?.toString())
        var url: String? = null
        try {
            url = request?.url?.toString()
            // The method is uppercased with the default locale, so lowercase "get" also passes the
            // GET check.
            val method: String? = request?.method?.uppercase(Locale.getDefault())
            if ("GET" == method && offlineManager.shouldHandleUrl(view, url)) {
                val headers = request?.headers
                if (url != null) {
                    var cachedResponse: ResourceResponse? =
                        getCachedResource(url, headers, view?.activity)
                    if (null == cachedResponse) {
                        val interceptors = offlineManager.offlineInterceptors
                        // A null or empty interceptor list skips the loop, so the URL is recorded
                        // as a miss.
                        if (null != interceptors && !interceptors.isEmpty()) {
                            val interceptors = offlineManager.offlineInterceptors
                            // The loop has no break, so every interceptor runs and the last
                            // non-null response wins. With interceptors A returning r1, B
                            // returning null and C returning r3, the result is r3.
                            for (interceptor in interceptors) {
                                val interceptResponse: ResourceResponse? =
                                    interceptor.intercept(view, request)
                                if (null != interceptResponse) {
                                    cachedResponse = interceptResponse
                                }
                            }
                        }
                    }
                    if (null != cachedResponse) {
                        fusionRuntimeInfo.recordCacheHit(url)
                    } else {
                        fusionRuntimeInfo.recordCacheMiss(url)
                    }
                    if (null != cachedResponse) {
                        return cachedResponse
                    }
                }
            }
            if (null != url) {
                fusionRuntimeInfo.recordCacheMiss(url)
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
        return super.shouldInterceptRequest(view, request)
    }

    companion object {
        private var EXCEPTION_COUNT = 0
    }
}
