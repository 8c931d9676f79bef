package webfactory

import android.content.Context
import web.view.HybridWebView

/**
 * Makes the web views of hybrid pages.
 */
interface WebViewFactory {
    /**
     * Always returns a web view, never null, unlike WebViewPool.acquire.
     */
    fun create(context: Context): HybridWebView
}
