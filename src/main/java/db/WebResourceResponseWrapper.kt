/*
 * Wraps a ResourceResponse and forwards every getter and setter to the delegate. Writes made
 * through the wrapper land on the delegate and are seen by anyone else holding it, and a read
 * after a write returns whatever the delegate now reports.
 */
package db

import java.io.InputStream
import web.request.ResourceResponse

class WebResourceResponseWrapper(private val delegate: ResourceResponse) : ResourceResponse {

    override val data: InputStream? get() = delegate.data

    /**
     * The new stream goes straight to the delegate; the wrapper does not read or close the old
     * one.
     */
    override fun setData(data: InputStream?) {
        delegate.setData(data)
    }

    override val encoding: String? get() = delegate.encoding

    override fun setEncoding(encoding: String?) {
        delegate.setEncoding(encoding)
    }

    override val responseHeaders: Map<String, String>? get() = delegate.responseHeaders

    /**
     * The map is passed on as given, null included, with no merging into existing headers.
     */
    override fun setResponseHeaders(headers: Map<String, String>?) {
        delegate.setResponseHeaders(headers)
    }

    override val mimeType: String? get() = delegate.mimeType

    override fun setMimeType(mimeType: String?) {
        delegate.setMimeType(mimeType)
    }

    override val reasonPhrase: String? get() = delegate.reasonPhrase

    /**
     * The status code comes straight from the delegate with no default, and
     * setStatusCodeAndReasonPhrase always sets code and reason phrase together.
     */
    override val statusCode: Int get() = delegate.statusCode

    /**
     * extra has no setter here, so it can only be read through this wrapper.
     */
    override val extra: Any? get() = delegate.extra

    override fun setStatusCodeAndReasonPhrase(statusCode: Int, reasonPhrase: String) =
        delegate.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase)
}
