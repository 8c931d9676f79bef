/*
 * Wraps a WebResourceRequestDelegate and answers every query, from the gesture and main-frame
 * flags to the headers, URL, tag and request body, by reading the delegate at each call.
 */
package db

import android.net.Uri
import cachestats.RequestBody

class WebResourceRequestWrapper(private val delegate: WebResourceRequestDelegate) : WebResourceRequestDelegate {

    override fun hasGesture(): Boolean = delegate.hasGesture()

    override val isForMainFrame: Boolean get() = delegate.isForMainFrame

    override fun isRedirect(): Boolean = delegate.isRedirect()

    override val method: String? get() = delegate.method

    /**
     * Each read returns the delegate's current map itself. The wrapper keeps no copy, so later
     * changes on the delegate show through.
     */
    override val headers: Map<String, String>? get() = delegate.headers

    override val url: Uri? get() = delegate.url

    override fun getPath(): String? = delegate.getPath()

    override fun getTag(): Any? = delegate.getTag()

    override fun getRedirectHeaders(): Map<String, String>? = delegate.getRedirectHeaders()

    override fun getRequestBody(): RequestBody? = delegate.getRequestBody()
}
