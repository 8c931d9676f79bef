/*
 * Extension helpers for hybrid web views: looking up a loaded resource by URL, appending a
 * user-agent fragment once, detaching a view and swapping its mutable context, and sending
 * analytics events with a log line. The functions share no state and can be called in any order.
 */
package hybrid.web

import android.content.MutableContextWrapper
import android.view.View
import android.view.ViewGroup
import com.didi.onehybrid.FusionEngine
import com.didichuxing.omega.sdk.Omega
import logging.Logger
import java.net.URLDecoder
import webview.HybridWebView

// For HTML pages the query is stripped from the decoded URL before the key is built
fun String.getMD5Key(): String {
    var cleanUrl = this
    try {
        // A null MIME type becomes an empty string, so such URLs skip the HTML branch and are used
        // unchanged.
        val mimeType = MimeTypes.getMimeType(this) ?: ""
        if ("text/html" == mimeType) {
            var decodeUrl = URLDecoder.decode(this, "UTF-8")
            val pos = decodeUrl.indexOf("?")
            // Only when a query exists is the decoded URL used; otherwise the original,
            // still-encoded string is kept. For example, "page.html?a=1" becomes "page.html".
            if (pos != -1) {
                decodeUrl = decodeUrl.substring(0, pos)
                cleanUrl = decodeUrl
                try {
                    Logger.log("remove query .... ,mime =" + mimeType + " ,url =" + cleanUrl)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
    } catch (t: Throwable) {
        t.printStackTrace()
    }
    // A null result from the loader becomes an empty string.
    return WebResourceLoader.load(cleanUrl) ?: ""
}

fun HybridWebView.appendUA(ua: String) {
    val settings = webSettings
    val oldUA = settings.userAgentString
    val newUA = "$oldUA $ua"
    // The check is a plain substring match, so a fragment already contained anywhere in the old
    // agent is not added again.
    if (oldUA.contains(ua)) {
        Logger.log("append UserAgent is already exist")
    } else {
        Logger.log("append UserAgent before：$oldUA \n  after：$newUA")
        settings.userAgentString = newUA
    }
}

/**
 * Returns true when there was no parent or when detaching finished, and false when the context is
 * null or an exception was thrown.
 */
fun View.removeFormParent(): Boolean {
    try {
        if (parent == null) {
            return true
        }
        if (parent is ViewGroup) {
            (parent as ViewGroup).removeView(this)
        }
        if (context == null) {
            return false
        }
        if (context is MutableContextWrapper) {
            val mcw = context as MutableContextWrapper
            val context = FusionEngine.getApplication()
            // Points the wrapper at the engine's application so it no longer holds its previous
            // base context.
            mcw.baseContext = context
        }
        return true
    } catch (t: Throwable) {
        Logger.log("removeFormParent is fail " + t.message)
        t.printStackTrace()
    }
    return false
}

fun trackOmegaEvent(eventId: String, attrs: Map<String, Any>) {
    // Only the number of attributes is logged, not their values.
    Logger.log("Omega trackEvent ：eventId $eventId  attrs size ：${attrs.size}")
    Omega.trackEvent(eventId, attrs)
}
