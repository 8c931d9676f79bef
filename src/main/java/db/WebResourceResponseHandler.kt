package db

import java.io.InputStream

/**
 * A platform web resource response seen through properties, with setters for its parts.
 */
interface WebResourceResponseHandler : ExtraHolder {
    val mimeType: String?
    val encoding: String?
    val responseHeaders: Map<String, String>?
    val reasonPhrase: String?
    val statusCode: Int
    val data: InputStream?
    fun setData(data: InputStream?)
    fun setMimeType(mimeType: String?)
    fun setEncoding(encoding: String?)
    fun setResponseHeaders(headers: Map<String, String>?)
    fun setStatusCodeAndReasonPhrase(statusCode: Int, reasonPhrase: String)
}
