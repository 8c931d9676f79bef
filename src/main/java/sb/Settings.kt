package sb

import android.content.Context
import com.didi.onehybrid.BridgeInvokeHandler
import org.json.JSONObject
import web.resource.WebResourceInterceptor
import web.view.HybridWebView

/**
 * How a business's pages load resources: its own load override, interceptor and cacheable types.
 */
interface ResourceSetting {
    /**
     * Both arguments may be null, so implementations check them before use.
     */
    fun shouldOverrideLoad(view: HybridWebView?, url: String?): Boolean
    /**
     * May be null when the business adds no interceptor.
     */
    fun getInterceptor(): WebResourceInterceptor?
    fun isOfflineCacheEnabled(): Boolean
    /**
     * May be null as well as empty; callers handle both.
     */
    fun getBuildInCacheTypes(): Set<String>?
    fun getMimeTypes(): Set<String>?
}

/**
 * A business's additions to its pages: user agent, headers, URL rewriting and interception, and
 * where page performance goes.
 */
interface FusionBusinessSetting {
    fun getUserAgent(): String?
    fun shouldInterceptUrl(context: Context, url: String): Boolean
    /**
     * Nullable, so a null map and an empty map are both possible.
     */
    fun getHeaders(): Map<String, String>?
    fun rewriteUrl(url: String): String?
    fun reportPerformance(url: String, performance: JSONObject)
}

/**
 * A business's offline bundle: its interceptor and which URLs it holds.
 */
interface OfflineBundleSetting {
    /**
     * May be null; isOfflineUrl is asked separately for each URL.
     */
    fun getOfflineInterceptor(): WebResourceInterceptor?
    fun isOfflineUrl(url: String): Boolean
}

/**
 * A business's own handler of bridge calls, told after the engine's.
 */
interface BridgeSetting : BridgeInvokeHandler
