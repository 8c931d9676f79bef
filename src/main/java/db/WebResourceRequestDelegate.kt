package db

import android.net.Uri
import cachestats.RequestBody

/**
 * A web resource request as the web view gives it.
 */
interface WebResourceRequestDelegate {
    fun hasGesture(): Boolean
    fun isForMainFrame(): Boolean
    fun isRedirect(): Boolean
    fun getMethod(): String?
    fun getHeaders(): Map<String, String>?
    fun getUrl(): Uri?
    fun getPath(): String?
    fun getTag(): Any?
    fun getRedirectHeaders(): Map<String, String>?
    fun getRequestBody(): RequestBody?
}
