/*
 * Intercepts URL loads in a hybrid web view when the current page is whitelisted. Web links ending
 * in apk go to a browser intent, and non-web URLs containing a configured scheme open the matching
 * app. Anything not intercepted falls through to the base client. The scheme list is read once per
 * instance from config as a comma-separated string.
 */
package pb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.didi.onehybrid.FusionEngine
import hybrid.web.UrlUtils
import ib.BaseWebClient
import ic.Logger
import mc.ConfigStore
import ya.HybridWebView

/**
 * URL抓取处理类
 */
class SchemeHandler : BaseWebClient() {
    private val logTag = "SchemeItem"
        /**
         * Blank entries, such as those from an empty config value or a trailing comma, are skipped
         * in schemeToIntent.
         */
        private var schemeList = ConfigStore.getString("passenger_fusion_scheme_intent", "scheme", "").split(",".toRegex()).toTypedArray();

    /**
     * url命中配置的scheme时跳转手机对应app页面，后缀为apk的网页链接交给浏览器打开
     */
    private fun schemeToIntent(context: Context?, url: String?): Boolean {
        return if (UrlUtils.isWebUrl(url)) {
            val lastIndex = url?.lastIndexOf(".")
            val extension = lastIndex?.let { url?.substring(it + 1) }
            // webview后缀apk跳转浏览器
            if ("apk" == extension) {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    val uri = Uri.parse(url)
                    intent.data = uri
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Returns true even if starting the browser failed, so the web view never loads
                // the apk link itself.
                true
            } else {
                false
            }
        } else {
            try {
                for (scheme in schemeList) {
                    Logger.logWithTag(logTag, "scheme *********** :$scheme")
                    if (!scheme.isBlank() && url != null && url.contains(scheme)) {
                        try {
                            val pageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // Starting an activity from a non-Activity context requires
                            // FLAG_ACTIVITY_NEW_TASK.
                            if (context !is Activity) {
                                pageIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                            Logger.logWithTag(logTag, "scheme $scheme hit go to app")
                            context?.startActivity(pageIntent)
                            return true
                        } catch (e: Exception) {
                            // A start failure, such as no app handling the scheme, shows a toast
                            // instead; the first matching scheme decides the result.
                            return showNotInstalled(context)
                        }
                    }
                }
                false
            } catch (e: Throwable) {
                e.printStackTrace()
                false
            }
        }
    }

    // 目标app无法打开时提示未安装
    private fun showNotInstalled(context: Context?): Boolean {
        // A null context still counts as handled, so the URL is not loaded.
        if (context == null) return true
        try {
            Toast.makeText(context, "应用未安装", Toast.LENGTH_LONG).show()
            return true
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return false
    }

    override fun shouldOverrideUrlLoading(view: HybridWebView?, url: String?): Boolean {
        Logger.logWithTag(logTag, "shouldOverrideUrlLoading(url) enter ... , url is : $url")
        val pageUrl = view?.url
        // Interception happens only when the page's own URL is whitelisted; schemeToIntent is
        // evaluated last, so it is skipped otherwise.
        return if (pageUrl != null && FusionEngine.getInstance().getWhitelistChecker().isInWhitelist(pageUrl) && schemeToIntent(
                view?.activity,
                url
            )
        ) {
            Logger.logWithTag(logTag, "shouldOverrideUrlLoading schemeToIntent ...")
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
    }
}
