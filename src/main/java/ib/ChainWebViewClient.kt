/*
 * Passes web view callbacks down a singly linked chain of handlers. Each link keeps only a
 * reference to its successor. Every method forwards the call unchanged to that successor, or
 * returns a fixed default when the link is last: null for the intercept methods, true for
 * onJsPrompt, and false for the other Boolean callbacks. A subclass handles a callback by
 * overriding it. Returning without calling super stops the call there, and calling super passes it
 * on, so the links must be joined with setNext before any callback arrives.
 */
package ib

import android.graphics.Bitmap
import android.net.Uri
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import db.FileChooserParams
import db.FileCallback
import db.HybridError
import db.HybridErrorResponse
import db.HybridRequest
import db.JsResult
import db.NaviConfig
import db.RenderGoneDetail
import ya.HybridWebView

/**
 * A link in a chain of web view callbacks: every callback is forwarded to the next
 * item, falling back to a default result when there is none.
 */
abstract class ChainWebViewClient {

    private val TAG = "FunctionItem"
    /**
     * Null marks the last link. For example, a.setNext(b) followed by b.setNext(c) gives the chain
     * a → b → c.
     */
    private var next: ChainWebViewClient? = null

    /**
     * Unlike setNext, this accepts null, which makes this link the last one and drops every link
     * after it.
     */
    fun setNextNullable(item: ChainWebViewClient?) {
        next = item
    }

    fun setNext(item: ChainWebViewClient) {
        next = item
    }

    /**
     * Returns the successor without following it further, so walking the whole chain means calling
     * getNext repeatedly until it returns null.
     */
    fun getNext(): ChainWebViewClient? = next

    open fun shouldInterceptUrlRequest(view: HybridWebView?, url: String?): HybridErrorResponse? {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null, and the
        // check and the call then see the same link.
        val next = next
        return if (next != null) {
            next.shouldInterceptUrlRequest(view, url)
        } else {
            // Null means no link produced a response for this URL.
            null
        }
    }

    open fun shouldInterceptRequest(view: HybridWebView?, request: HybridRequest?): HybridErrorResponse? {
        val next = next
        return if (next != null) {
            next.shouldInterceptRequest(view, request)
        } else {
            null
        }
    }

    open fun shouldOverrideUrlLoading(view: HybridWebView?, url: String?): Boolean {
        val next = next
        return if (next != null) {
            next.shouldOverrideUrlLoading(view, url)
        } else {
            // False at the end of the chain means no link took over the navigation.
            false
        }
    }

    open fun shouldOverrideUrlLoading(view: HybridWebView?, request: HybridRequest): Boolean {
        val next = next
        return if (next != null) {
            next.shouldOverrideUrlLoading(view, request)
        } else {
            false
        }
    }

    open fun onReceivedError(view: HybridWebView?, errorCode: Int, description: String?, failingUrl: String?) {
        val next = next
        // Void callbacks reach every later link only while each overriding link still calls super.
        if (next != null) {
            next.onReceivedError(view, errorCode, description, failingUrl)
        }
    }

    open fun onReceivedError(view: HybridWebView?, request: HybridRequest, error: HybridError) {
        val next = next
        if (next != null) {
            next.onReceivedError(view, request, error)
        }
    }

    open fun onPageStarted(view: HybridWebView?, url: String?) {
        val next = next
        if (next != null) {
            next.onPageStarted(view, url)
        }
    }

    open fun onPageFinished(view: HybridWebView?, url: String?) {
        val next = next
        if (next != null) {
            next.onPageFinished(view, url)
        }
    }

    open fun onProgressChanged(view: HybridWebView?, newProgress: Int) {
        val next = next
        if (next != null) {
            next.onProgressChanged(view, newProgress)
        }
    }

    open fun onReceivedTitle(view: HybridWebView?, title: String?) {
        val next = next
        if (next != null) {
            next.onReceivedTitle(view, title)
        }
    }

    open fun onReceivedIcon(view: HybridWebView?, url: String?, favicon: Bitmap?) {
        val next = next
        if (next != null) {
            next.onReceivedIcon(view, url, favicon)
        }
    }

    open fun onReceivedHttpError(view: HybridWebView?, request: HybridRequest, errorResponse: HybridErrorResponse) {
        val next = next
        if (next != null) {
            next.onReceivedHttpError(view, request, errorResponse)
        }
    }

    open fun onJsAlert(
        view: HybridWebView?,
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean {
        val next = next
        return if (next != null) {
            next.onJsAlert(view, url, message, result)
        } else {
            false
        }
    }

    open fun onJsConfirm(
        view: HybridWebView?,
        url: String?,
        message: String?,
        result: JsResult
    ): Boolean {
        val next = next
        return if (next != null) {
            next.onJsConfirm(view, url, message, result)
        } else {
            false
        }
    }


    open fun onRenderProcessGone(
        view: HybridWebView?,
        detail: RenderGoneDetail
    ): Boolean = next?.onRenderProcessGone(view, detail) ?: false

    open fun onJsPrompt(
        view: HybridWebView?,
        url: String?,
        message: String?,
        defaultValue: String?,
        result: NaviConfig
    ): Boolean {
        val next = next
        // The default here is true, unlike the other Boolean callbacks. A lone link that does not
        // override this method therefore reports the prompt as handled.
        return next?.onJsPrompt(view, url, message, defaultValue, result) ?: true
    }


    open fun openFileChooser(
        callback: FileCallback<Uri?>,
        acceptType: String?,
        capture: String?
    ) {
        // This base method only passes the callback on. At the end of the chain the callback is
        // dropped without being called.
        next?.openFileChooser(callback, acceptType, capture)
    }


    /**
     * With no successor this returns false, and the file path callback is not invoked here.
     */
    open fun onShowFileChooser(
        webView: HybridWebView?,
        filePathCallback: FileCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean = next?.onShowFileChooser(webView, filePathCallback, fileChooserParams) ?: false

    /**
     * False when no later link claims the console message.
     */
    open fun onConsoleMessage(consoleMessage: IConsoleMessage?): Boolean =
        next?.onConsoleMessage(consoleMessage) ?: false
}
