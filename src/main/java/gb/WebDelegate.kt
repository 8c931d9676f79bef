package gb

import web.view.HybridWebView

/**
 * Told when a page starts and ends loading.
 */
interface WebDelegate {
    fun onLoadingStart()
    /**
     * The view may be null, so receivers check it before use.
     */
    fun onLoadingEnd(webView: HybridWebView?)
}
