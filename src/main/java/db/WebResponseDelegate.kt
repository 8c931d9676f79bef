package db

import java.io.InputStream

/**
 * A web resource response whose fields can be read and replaced.
 */
interface WebResponseDelegate {
    fun getData(): InputStream?
    fun setData(data: InputStream?)
    fun getEncoding(): String?
    fun setEncoding(encoding: String?)
    fun getHeaders(): Map<String, String>?
    fun setHeaders(headers: Map<String, String>?)
    fun getMimeType(): String?
    fun setMimeType(mimeType: String?)
    fun getReasonPhrase(): String?
    fun getStatusCode(): Int
    fun getTag(): Any?
    fun setStatus(statusCode: Int, reasonPhrase: String)
}
