package web.offline

import web.resource.WebResourceInterceptor
import web.view.HybridWebView

/**
 * Decides which page requests the offline layer serves and holds its interceptors.
 */
interface OfflineManager {
    val offlineInterceptors: List<WebResourceInterceptor>
    /**
     * Either view or url may be null, and implementations still have to answer.
     */
    fun shouldHandleUrl(view: HybridWebView?, url: String?): Boolean
}
