package web.intercept

/**
 * The answer an interceptor gives for a resource in place of the network.
 */
open class InterceptResponse {
    var mimeType: String? = null
    var encoding: String? = null
    var data: ByteArray? = null
    /**
     * 0 until an interceptor sets a real status code.
     */
    var statusCode = 0
    var headers: Map<String, String>? = null
}
