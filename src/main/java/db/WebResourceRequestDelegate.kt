package db

import cachestats.RequestBody
import web.request.ResourceRequest

/**
 * A web resource request as the web view gives it: the chain's request with its gesture, redirect,
 * path, tag, redirect headers and body.
 */
interface WebResourceRequestDelegate : ResourceRequest {
    fun hasGesture(): Boolean
    fun isRedirect(): Boolean
    /**
     * The nullable getters may return null, for example on a request with no body.
     */
    fun getPath(): String?
    fun getTag(): Any?
    fun getRedirectHeaders(): Map<String, String>?
    fun getRequestBody(): RequestBody?
}
