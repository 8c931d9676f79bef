/*
 * Supplies hybrid web views, reusing one from WebViewPool when available and otherwise building a
 * FusionBaseWebView, so either path yields a view whose context can be a MutableContextWrapper.
 */
package fusion

import android.content.Context
import android.content.MutableContextWrapper
import com.didi.onehybrid.android.core.FusionBaseWebView
import logging.Logger
import webfactory.WebViewFactory
import webpool.WebViewPool
import webview.HybridWebView

open class HybridWebViewFactory : WebViewFactory {
    private val TAG = "FusionWebViewFactory"
    override fun create(context: Context): HybridWebView {
        val webView = WebViewPool.acquire()
        // a pooled view gets the caller's context as base of its wrapper
        val wrapContext = webView?.view?.context
        if (wrapContext is MutableContextWrapper) {
            wrapContext.baseContext = context
        }
        Logger.logWithTag(TAG, "web pool is hit ${webView != null}")
        // New views also sit on a MutableContextWrapper, matching the wrapper type that the rebase
        // step above checks for.
        return webView ?: FusionBaseWebView(MutableContextWrapper(context))
    }

}
