package db

import java.io.InputStream

/**
 * Forwards every read and write to the wrapped delegate unchanged, so setters change the
 * delegate's state rather than any copy kept here.
 */
class WebResourceResponseWrapper(private val delegate: WebResponseDelegate) : WebResponseDelegate {

    override fun getData(): InputStream? = delegate.getData()

    override fun setData(data: InputStream?) {
        delegate.setData(data)
    }

    override fun getEncoding(): String? = delegate.getEncoding()

    override fun setEncoding(encoding: String?) {
        delegate.setEncoding(encoding)
    }

    override fun getHeaders(): Map<String, String>? = delegate.getHeaders()

    override fun setHeaders(headers: Map<String, String>?) {
        delegate.setHeaders(headers)
    }

    override fun getMimeType(): String? = delegate.getMimeType()

    override fun setMimeType(mimeType: String?) {
        delegate.setMimeType(mimeType)
    }

    override fun getReasonPhrase(): String? = delegate.getReasonPhrase()

    /**
     * The status code comes straight from the delegate with no default, and setStatus always sets
     * code and reason phrase together.
     */
    override fun getStatusCode(): Int = delegate.getStatusCode()

    override fun getTag(): Any? = delegate.getTag()

    override fun setStatus(statusCode: Int, reasonPhrase: String) = delegate.setStatus(statusCode, reasonPhrase)
}
