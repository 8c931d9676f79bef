package qe

import android.content.Context
import ke.SafetyCallback
import ke.SafetyParams
import org.json.JSONObject

/**
 * Entry of the safety SDK: holds its set-up (params, server url, style), the app's callback and the
 * tip text, and hands the SDK's results to the callback.
 */
object SafetyManager {

    var context: Context? = null
        private set
    var params: SafetyParams? = null
        private set
    var url: String? = null
        private set
    var style: Int = 0
        private set
    var callback: SafetyCallback? = null
        private set
    var tipText: String? = null
        private set

    @JvmStatic
    fun initSdk(context: Context, params: SafetyParams, url: String, style: Int) {
        // Stores the application context so this object holds no activity.
        this.context = context.applicationContext
        this.params = params
        this.url = url
        this.style = style
    }

    @JvmStatic
    fun setCallback(callback: SafetyCallback?) {
        this.callback = callback
    }

    @JvmStatic
    fun setTipText(tipText: String?) {
        this.tipText = tipText
    }

    /** A result of the SDK: a page url goes to onUrlReceived, anything else to onJsonReceived. */
    @JvmStatic
    fun dispatch(result: JSONObject) {
        // optString gives an empty string when url is missing, so then the whole JSON goes to
        // onJsonReceived.
        val target = result.optString("url")
        // Without a callback the result is dropped.
        if (target.isNotEmpty()) callback?.onUrlReceived(target) else callback?.onJsonReceived(result)
    }
}
