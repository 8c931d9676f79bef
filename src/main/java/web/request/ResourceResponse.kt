package web.request

import db.ExtraHolder
import java.io.InputStream

/**
 * A web resource response whose parts can be read and replaced; extra is the object it stands
 * for, if any.
 */
interface ResourceResponse : ExtraHolder {
    val mimeType: String?
    val encoding: String?
    val responseHeaders: Map<String, String>?
    val reasonPhrase: String?
    val statusCode: Int
    /**
     * Null means there is no body; setData replaces the stream.
     */
    val data: InputStream?
    fun setData(data: InputStream?)
    fun setMimeType(mimeType: String?)
    fun setEncoding(encoding: String?)
    fun setResponseHeaders(headers: Map<String, String>?)
    /**
     * The code and the phrase are set together, and the phrase cannot be null.
     */
    fun setStatusCodeAndReasonPhrase(statusCode: Int, reasonPhrase: String)
}
