/*
 * Turns web-page console messages and failed resource loads into Omega events. Each event is a map
 * under a fixed name, holding the page URL and either the message with its place or the request
 * details.
 */
package hc

import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didichuxing.omega.sdk.Omega
import web.request.ResourceRequest
import web.request.ResourceResponse
import web.view.HybridWebView

/**
 * Reports page console messages and HTTP errors of page resources as analytics events.
 */
object ErrorReporter {
    const val EVENT_CONSOLE = "tech_fusion_console_message"
    const val EVENT_HTTP_ERROR = "tech_fusion_http_error"

    @JvmStatic
    fun reportConsole(webView: HybridWebView, message: IConsoleMessage) {
        Omega.trackEvent(EVENT_CONSOLE, hashMapOf<String, Any?>(
            "page" to webView.url,
            "message" to message.message(),
            "source" to message.sourceId(),
            "line" to message.lineNumber()
        ))
    }

    @JvmStatic
    fun reportError(webView: HybridWebView, request: ResourceRequest, errorResponse: ResourceResponse) {
        // A request without a URL is sent with a null url. The error response gives only its MIME
        // type.
        Omega.trackEvent(EVENT_HTTP_ERROR, hashMapOf<String, Any?>(
            "page" to webView.url,
            "url" to request.url?.toString(),
            "main_frame" to request.isForMainFrame,
            "mime" to errorResponse.mimeType
        ))
    }
}
