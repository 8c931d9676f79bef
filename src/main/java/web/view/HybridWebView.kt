package web.view

import android.app.Activity
import android.view.View
import android.webkit.WebSettings

/**
 * The web view of a hybrid page: its URLs, the activity that shows it, the view itself and its
 * settings, the bridge that runs script in it, and extra data put on it by name.
 */
interface HybridWebView {
    val url: String?
    val originalUrl: String?
    val activity: Activity?
    val view: View
    val webSettings: WebSettings
    /**
     * May be null, so callers check it before running script.
     */
    val bridgeInvoker: BridgeInvoker?
    fun getExtraData(key: String): Any?
}

/**
 * Runs script in the page.
 */
interface BridgeInvoker {
    fun evaluateJs(js: String)
}
