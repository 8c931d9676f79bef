/*
 * Exposes native actions to JavaScript running in the hybrid WebView and returns results by
 * calling a named JS function. Each exposed method first checks the current page URL against a
 * whitelist on the main thread, then runs the module work (sharing to WeChat, saving an image) on
 * a worker thread. Modules report back through a JsCallback built by createCallback, and callJs
 * routes the result to evaluateJs on the UI thread. Several JS names map to the same share
 * routine.
 */
package com.didi.sdk.foundation.hybrid.view

import android.annotation.SuppressLint
import android.os.Looper
import android.webkit.JavascriptInterface
import bridge.JsCallback
import com.didi.onehybrid.FusionEngine
import com.didi.sdk.foundation.hybrid.HybridSpiDepsApi
import com.didi.sdk.foundation.hybrid.module.ImageModule
import com.didi.sdk.foundation.hybrid.module.ShareModule
import com.didi.sdk.tools.utils.Schedulers
import org.json.JSONObject

/**
 * 所有的协议
 */
class JsCallHandler(private val hybridContainer: HybridView) {

    companion object {
        /**
         * Example: method "onDone" with args {"ok":1} becomes "javascript:onDone({"ok":1});".
         */
        private const val CALLBACK_TO_JS = "javascript:%s(%s);"

        // 一般暴露给内嵌页的别名
        const val JsCallHandlerAlias = "kfDriverAndroidJSBridge"

        // WebView 文字缩放比例（百分比）
        const val TEXT_ZOOM = 100
    }

    private fun callJs(callbackMethod: String?, args: Any?) {
        // Null args become an empty string, so the JS function is called with no argument, e.g.
        // "javascript:onDone();".
        val jsonData = args?.toString() ?: ""
        val rawJs = String.format(CALLBACK_TO_JS, callbackMethod, jsonData)

        // if on main thread
        if (Thread.currentThread() == Looper.getMainLooper().thread)
            evaluateJs(rawJs)
        else hybridContainer.activity?.runOnUiThread { evaluateJs(rawJs) }
    }

    /**
     * A single argument is passed on by itself; otherwise the whole array is passed.
     */
    private fun createCallback(callbackMethod: String?): JsCallback? {
        // With no callback name there is no callback, so modules get null and the page is not
        // notified.
        return callbackMethod?.let { method ->
            JsCallback { args ->
                callJs(method, if (args != null && args.size == 1) args[0] else args)
            }
        }
    }

    /**
     * 判断hybrid容器vhost文件的url是否在白名单中，对于配置白名单的业务，判断url是否在白名单中(一些业务方配置了白名单)
     * 需要在js bridge方法最前面做个拦截
     */
    private fun isUrlBlocked(): Boolean {
        // A missing activity, WebView or page URL counts as not blocked.
        val activity = hybridContainer.activity ?: return false
        val wv = hybridContainer.webView ?: return false
        val currentUrl = wv.url ?: return false

        // A page is blocked only while URL checking is enabled and the URL is outside the
        // whitelist.
        return !HybridSpiDepsApi.isUrlCheckDisabled() &&
                !FusionEngine.getInstance().getWhitelistChecker().isInWhitelist(activity, currentUrl)
    }

    private fun shareWeChat(paramsJson: String?, callbackMethod: String?) {
        // The URL check runs on the main thread because it reads WebView.getUrl. The module call
        // is then moved to a worker thread.
        Schedulers.runOnMainThread {
            if (isUrlBlocked()) {
                HybridSpiDepsApi.log("JsCallHandler - shareWeChat cancelled.")
                return@runOnMainThread
            }
            Schedulers.runOnWorkerThread {
                try {
                    // A null paramsJson does nothing and sends no callback. Malformed JSON throws
                    // here and is only logged below.
                    paramsJson?.let { ShareModule(hybridContainer).shareToWechat(JSONObject(it), createCallback(callbackMethod)) }
                } catch (e: Exception) {
                    HybridSpiDepsApi.log("JsCallHandler - shareWeChat failed. ${e.localizedMessage}")
                }
            }
        }

    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    @JvmOverloads
    /**
     * 该方法会保存一张图片到相册
     *
     * @param paramsJson 参数，JSON字符串
     * @param callbackMethod 回调的js方法名
     */
    fun saveImage(paramsJson: String?, callbackMethod: String? = null) {
        // Follows the same check-then-worker sequence as shareWeChat.
        Schedulers.runOnMainThread {
            if (isUrlBlocked()) {
                HybridSpiDepsApi.log("JsCallHandler - saveImage cancelled.")
                return@runOnMainThread
            }
            Schedulers.runOnWorkerThread {
                try {
                    paramsJson?.let { ImageModule(hybridContainer).saveImage(JSONObject(it), createCallback(callbackMethod)) }
                } catch (e: Exception) {
                    HybridSpiDepsApi.log("JsCallHandler - saveImage failed. ${e.localizedMessage}")
                }
            }
        }
    }

    /**
     * Same as [callWXShare].
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    @JvmOverloads
    fun shareWeixinAppmsg(paramsJson: String?, callbackMethod: String? = null) {
        // This alias and the other share names all call the same routine, so changes there affect
        // every alias.
        shareWeChat(paramsJson, callbackMethod)
    }

    /**
     * Same as [callWXShare].
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    @JvmOverloads
    fun share_weixin_appmsg(paramsJson: String?, callbackMethod: String? = null) {
        shareWeChat(paramsJson, callbackMethod)
    }

    /**
     * Same as [callWXShare].
     */
    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    @JvmOverloads
    fun weixin_appmsg(paramsJson: String?, callbackMethod: String? = null) {
        shareWeChat(paramsJson, callbackMethod)
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    @JvmOverloads
    fun callWXShare(paramsJson: String?, callbackMethod: String? = null) {
        shareWeChat(paramsJson, callbackMethod)
    }

    private fun evaluateJs(jsCommand: String) {
        // Whatever the script returns is ignored.
        hybridContainer.webView?.evaluateJavascript(jsCommand) { }
    }
}
