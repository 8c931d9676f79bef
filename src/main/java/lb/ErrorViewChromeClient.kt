/*
 * A chrome client for a hybrid WebView that drives a progress indicator, tells a WebDelegate when
 * loading starts and ends, runs a one-time white-screen check, and reports console messages and
 * HTTP errors. Progress below 100 shows the indicator. Reaching 100 hides it and, on the first
 * such event only, schedules the WhiteCheckUtil stored in the view's extra data to run one second
 * later. On page finish it injects script that calls whiteCheck.onDomContentLoaded once the DOM is
 * ready. Most overrides then pass the event to the base class, but onReceivedError does so only
 * for main-frame requests.
 */
package lb

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import com.didi.onehybrid.api.wrapper.IConsoleMessage
import com.didi.onehybrid.devmode.FusionRuntimeInfo
import com.didi.onehybrid.util.WhiteCheckUtil
import db.ErrorResponse
import db.WebResourceError
import db.WebResourceRequest
import ec.ThreadHelper
import gb.WebDelegate
import hc.ErrorReporter
import ib.WebChromeClientBase
import ic.LogUtil
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import xa.WebIndicatorView
import ya.HybridWebView

/**
 * 显示加载进度、进行白屏检测并上报错误的 WebChromeClient
 */
open class ErrorViewChromeClient(
    private val webView: HybridWebView?,
    private val webIndicator: WebIndicatorView,
    private val fusionRuntimeInfo: FusionRuntimeInfo
) : WebChromeClientBase() {

    private val TAG = "ErrorViewItem"
    /**
     * Set to true at the first progress of 100 and never reset, so the white-screen check is
     * scheduled at most once per client instance, even across reloads.
     */
    private val isChecked = AtomicBoolean(false)

    override fun onPageFinished(webView: HybridWebView?, url: String?) {
        // 页面加载完毕时，给一个通知，通知页面已经加载完毕（DOMContentLoaded）
        // loading 状态 -> interactive 状态(DOMContentLoaded) -> complete 状态(load)
        LogUtil.logWithTag("WhiteCheckUtil", "javascript add DomContentLoaded event listener")
        // If readyState is already complete, DOMContentLoaded has already fired, so the script
        // calls the handler at once instead of waiting for an event that will not come.
        webView?.bridgeInvoker?.evaluateJs("javascript:function onExportPageLoaded() { whiteCheck.onDomContentLoaded(); }if (document.readyState === 'complete') { onExportPageLoaded(); } else { document.addEventListener('DOMContentLoaded', function () { onExportPageLoaded(); }, false); }")
        super.onPageFinished(webView, url)
    }

    override fun onReceivedError(webView: HybridWebView?, request: WebResourceRequest, error: WebResourceError) {
        LogUtil.log("${javaClass.name}  onReceivedError ${request.url}")
        // The indicator is hidden on any failed request, but only main-frame failures are
        // forwarded to the base class.
        webIndicator.visibility = View.GONE
        if (request.isForMainFrame) {
            super.onReceivedError(webView, request, error)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onProgressChanged(webView: HybridWebView?, newProgress: Int) {
        // Null when no WebDelegate is stored under this key; the loading callbacks below are then
        // skipped.
        val webDelegate: WebDelegate? = webView?.getExtraData("webDelegate") as? WebDelegate
        if (newProgress < 100) {
            webIndicator.visibility = View.VISIBLE
            webIndicator.setProgress(newProgress)
            webDelegate?.onLoadingStart()
            LogUtil.logWithTag(TAG, "onProgressChanged $newProgress")
        } else {
            webIndicator.visibility = View.GONE
            webIndicator.reset()
            webDelegate?.onLoadingEnd(webView)
            if (isChecked.compareAndSet(false, true) && webView != null) {
                // The URL is read before the one-second delay, so the check refers to the page
                // that reached 100 even if navigation happens in the meantime.
                val url = webView.originalUrl
                ThreadHelper.Instance.schedule({
                    // The checker is looked up when the task runs; if none is stored, only the log
                    // line runs.
                    val whiteChecker = webView.getExtraData("whiteChecker") as? WhiteCheckUtil
                    LogUtil.logWithTag("WhiteCheckUtil", whiteChecker.toString())
                    whiteChecker?.checkWhiteScreen(webView, WhiteCheckUtil.CheckScene.ON_PROGRESS_CHANGED, url, fusionRuntimeInfo)
                }, 1000L, TimeUnit.MILLISECONDS)
            }
        }
        super.onProgressChanged(webView, newProgress)
    }

    override fun onConsoleMessage(message: IConsoleMessage?): Boolean {
        if (message != null) {
            try {
                // Reports through the constructor's webView. Exceptions from reporting are caught
                // and printed so the base class still receives the message.
                webView?.let { ErrorReporter.reportConsole(it, message) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.onConsoleMessage(message)
    }

    override fun onReceivedHttpError(
        webView: HybridWebView?,
        request: WebResourceRequest,
        errorResponse: ErrorResponse
    ) {
        // Unlike onConsoleMessage, this uses the webView passed with the event. Nothing is
        // reported when that view is null.
        webView?.let {
            try {
                ErrorReporter.reportError(it, request, errorResponse)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onReceivedHttpError(webView, request, errorResponse)
    }
}
