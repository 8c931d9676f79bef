package wa

import android.net.Uri
import android.webkit.WebResourceRequest
import web.request.ResourceRequest

/**
 * Adapts a possibly null WebView resource request to the chain's ResourceRequest; with a null
 * request the getters yield null and false.
 */
class WebResourceRequestHolder(private val request: WebResourceRequest?) : ResourceRequest {
    override val url: Uri?
        get() = request?.url

    override val method: String?
        get() = request?.method

    override val headers: Map<String, String>?
        get() = request?.requestHeaders

    /**
     * A null request counts as not main frame, since this Boolean cannot be null.
     */
    override val isForMainFrame: Boolean
        get() = request?.isForMainFrame ?: false
}
