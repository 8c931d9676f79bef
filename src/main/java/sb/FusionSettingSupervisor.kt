/*
 * Merges the engine-wide defaults from FusionEngine with optional per-instance resource, business,
 * offline-bundle and bridge settings, giving a hybrid web view one place to ask how to load,
 * intercept, cache and report. Bridge messages fan out to each collected handler in order. User
 * agent, headers and URL rewriting layer the business setting on top of the default, and
 * interception is the OR of the two. For the interceptor lookup, cache flag and offline-URL check,
 * the per-instance setting decides whenever it gives an answer. Interceptors, the offline
 * interceptor and the cacheable mime-type set are built on first use and reused afterwards, while
 * the hook URL list is read from remote config once, at construction.
 */
package sb

import android.content.Context
import com.didi.onehybrid.BridgeInvokeHandler
import com.didi.onehybrid.FusionEngine
import com.didi.onehybrid.jsbridge.InvokeMessage
import ic.Logger
import web.resource.WebResourceInterceptor
import mc.RemoteConfig
import org.json.JSONObject
import ya.HybridWebView

/**
 * Any setting may be null; most methods then answer from the engine defaults alone, and
 * reportPerformance does nothing.
 */
internal class FusionSettingSupervisor(
    private val resourceSetting: ResourceSetting?,
    private val fusionBusinessSetting: FusionBusinessSetting?,
    private val offlineBundleSetting: OfflineBundleSetting?,
    private val bridgeSetting: BridgeSetting?,
) {

    private val TAG = "FusionSettingSupervisor"

    private var mOfflineOpen = false
    var closeInterceptRemind = false
    /**
     * Filled once in init and matched by substring in isHookUrl.
     */
    private val mHookUrlList = mutableListOf<String>()
    private val bridgeInvokes = mutableListOf<BridgeInvokeHandler>()    // 监听通信调用

    private var mOfflineInterceptor: WebResourceInterceptor? = null    // 缓存WebResourceInterceptor
    /**
     * Returned by reference from getOfflineInterceptors, so changes made by callers persist in
     * this cache.
     */
    private val mInterceptor = mutableListOf<WebResourceInterceptor>()

    /**
     * Stays empty until the first isCacheableMimeType call builds it.
     */
    private var cacheMimeType = emptySet<String>()

    init {
        // The default handler is added first, so it sees every message before bridgeSetting does.
        bridgeInvokes.add(FusionEngine.getDefaultSettings().getBridgeInvokeHandler())
        bridgeSetting?.let {
            bridgeInvokes.add(it)
        }
        // The value is comma-separated and is split without trimming, so "a.com,b.com" yields two
        // entries; an empty value is skipped by the check below.
        val names = RemoteConfig.getString("fusion_url_protocol_hook", "whitelist_android", "")

        if (names.isNotEmpty()) {
            val set = names.split(",")
            mHookUrlList.addAll(set)
        }
    }

    /**
     * 传递不同通信
     */
    fun handleBridgeInvoke(invokeMessage: InvokeMessage) {
        // Handlers run in list order, and an exception from one stops the ones after it.
        for (bridgeInvoke in bridgeInvokes) {
            bridgeInvoke.handleBridgeInvoke(invokeMessage)
        }
    }

    /**
     * 响应设置
     */
    fun sendBridgeResponse(invokeMessage: InvokeMessage) {
        for (bridgeInvoke in bridgeInvokes) {
            bridgeInvoke.sendBridgeResponse(invokeMessage)
        }
    }

    /**
     * The default is always asked, but a non-null resourceSetting replaces its answer entirely
     * rather than combining with it.
     */
    fun shouldOverrideLoad(view: HybridWebView?, url: String?): Boolean {
        var flag = FusionEngine.getDefaultSettings().getResourceSetting().shouldOverrideLoad(view, url)
        if (resourceSetting != null) {
            flag = resourceSetting.shouldOverrideLoad(view, url)
        }
        return flag
    }

    fun getVersion(): String {
        return FusionEngine.getDefaultSettings().getOfflineBundleSetting().getVersion()
    }

    fun getAppKey(): String {
        return FusionEngine.getDefaultSettings().getOfflineBundleSetting().getAppKey()
    }

    fun getChannel(): String {
        return FusionEngine.getDefaultSettings().getOfflineBundleSetting().getChannel()
    }

    fun getUserAgent(): String {
        // With default "UA-A" and business "UA-B" the result is "UA-A UA-B"; a null business value
        // leaves the default unchanged.
        var userAgent = FusionEngine.getDefaultSettings().getBusinessSetting().getUserAgent()
        fusionBusinessSetting?.getUserAgent()?.let {
            userAgent = "$userAgent $it"
        }
        return userAgent
    }

    fun shouldInterceptUrl(context: Context, url: String): Boolean {
        val configCenterIntercept =
            FusionEngine.getDefaultSettings().getBusinessSetting().shouldInterceptUrl(context, url)
        // Both settings are queried every time, and either one returning true intercepts.
        val businessIntercept = fusionBusinessSetting?.shouldInterceptUrl(context, url) ?: false
        return configCenterIntercept || businessIntercept
    }

    fun getMaxCacheSize(): Int {
        return FusionEngine.getDefaultSettings().getOfflineBundleSetting().getMaxCacheSize()
    }

    /**
     * 配置协议处理的Header
     */
    fun getHeaders(): Map<String, String> {
        // Business headers are merged into the map the default returns, so a business key
        // overwrites a default key of the same name.
        val headers = FusionEngine.getDefaultSettings().getBusinessSetting().getHeaders()
        fusionBusinessSetting?.getHeaders()?.let { configHeaders ->
            headers.putAll(configHeaders)
        }
        return headers
    }

    fun getOfflineInterceptors(): MutableList<WebResourceInterceptor> {
        // The list is built only while it is empty, so if neither setting yields an interceptor
        // the lookup repeats on each call; the default interceptor comes first, and the contains
        // checks keep one instance from being added twice.
        if (mInterceptor.isEmpty()) {
            // 内置interceptor
            val buildInInterceptor =
                FusionEngine.getDefaultSettings().getResourceSetting().getInterceptor()
            buildInInterceptor?.let {
                if (!mInterceptor.contains(it)) {
                    mInterceptor.add(it)
                }
            }
            resourceSetting?.let {
                // 收集离线拦截器
                val interceptor = it.getInterceptor()
                interceptor?.let { ctWebResourceInterceptor ->
                    if (!mInterceptor.contains(ctWebResourceInterceptor)) {
                        mInterceptor.add(ctWebResourceInterceptor)
                    }
                }
            }
        }
        return mInterceptor

    }

    fun getCacheMimeType(): Set<String> {
        // 触发缓存MimeType的初始化
        isCacheableMimeType("mimeType: String")
        return cacheMimeType
    }

    /**
     * 离线包拦截对象
     */
    fun getOfflineInterceptor(): WebResourceInterceptor? {
        // Cached after the first non-null result; a null from the per-instance setting falls
        // through to the default.
        if (mOfflineInterceptor == null) {
            mOfflineInterceptor = offlineBundleSetting?.getOfflineInterceptor()
                ?: (FusionEngine.getDefaultSettings().getOfflineBundleSetting().getOfflineInterceptor())
        }
        Logger.logWithTag(TAG, "OfflineInterceptor is $mOfflineInterceptor")
        return mOfflineInterceptor
    }

    fun isHookUrl(url: String?): Boolean {
        mHookUrlList.forEach {
            if (url?.contains(it) == true) {
                return true
            }
        }
        return false
    }

    /**
     * 处理url重写
     */
    fun rewriteUrl(url: String): String {
        var rewriteUrl = FusionEngine.getDefaultSettings().getBusinessSetting().rewriteUrl(url)
        // The business rewrite receives the default's output, so the two rewrites chain; a null
        // from it keeps the default's result.
        fusionBusinessSetting?.rewriteUrl(rewriteUrl)?.let {
            rewriteUrl = it
        }
        return rewriteUrl
    }

    /**
     * 性能分析上报的接口
     */
    fun reportPerformance(url: String, performance: JSONObject) {
        fusionBusinessSetting?.reportPerformance(url, performance)
    }

    /**
     * 是否打开智能离线包
     */
    fun isOfflineOpen(): Boolean {
        // Set only through setOfflineOpen, with nothing else here changing it.
        return mOfflineOpen
    }

    fun setOfflineOpen(open: Boolean) {
        mOfflineOpen = open
    }

    /**
     * 是否支持资源缓存
     */
    fun isOfflineCacheEnabled(): Boolean {
        return resourceSetting?.isOfflineCacheEnabled()
            ?: (FusionEngine.getDefaultSettings().getResourceSetting().isOfflineCacheEnabled())
    }

    /**
     * 设置缓存的MimeType
     */
    fun isCacheableMimeType(mimeType: String): Boolean {
        // Because defaultMimeType is non-empty, the set is non-empty after the first build, so it
        // is built once. Matching is exact: "text/css" matches, but "text/css; charset=utf-8" does
        // not.
        if (cacheMimeType.isEmpty()) {
            val buildInCacheTypes = mutableSetOf<String>()
            buildInCacheTypes.addAll(FusionEngine.getDefaultSettings().getResourceSetting().getBuildInCacheTypes())
            resourceSetting?.getBuildInCacheTypes()?.let { buildInCacheTypes.addAll(it) }
            // defaultMimeType lives in the companion object and is only read; each supervisor
            // merges its own mime types into its local set.
            buildInCacheTypes.addAll(FusionEngine.getDefaultSettings().getResourceSetting().getMimeTypes())
            resourceSetting?.getMimeTypes()?.let { buildInCacheTypes.addAll(it) }
            // union returns a new set, leaving the shared companion set untouched.
            cacheMimeType = defaultMimeType union buildInCacheTypes
        }
        return cacheMimeType.contains(mimeType)
    }

    /**
     * 是否是离线包的请求
     */
    fun isOfflineUrl(url: String): Boolean {
        // A present offlineBundleSetting decides alone; the default is consulted only when it is
        // null.
        return this.offlineBundleSetting?.isOfflineUrl(url)
            ?: (FusionEngine.getDefaultSettings().getOfflineBundleSetting().isOfflineUrl(url))
    }

    companion object {

        /**
         * Shared by every supervisor and only read, through the union in isCacheableMimeType.
         */
        private val defaultMimeType = mutableSetOf(
            "application/javascript",
            "application/ecmascript",
            "application/x-ecmascript",
            "application/x-javascript",
            "text/ecmascript",
            "text/javascript",
            "text/javascript1.0",
            "text/javascript1.1",
            "text/javascript1.2",
            "text/javascript1.3",
            "text/javascript1.4",
            "text/javascript1.5",
            "text/jscript",
            "text/livescript",
            "text/x-ecmascript",
            "text/x-javascript",
            "image/gif",
            "image/jpeg",
            "image/png",
            "image/bmp",
            "image/webp",
            "image/tiff",
            "image/vnd.microsoft.icon",
            "image/x-icon",
            "text/css",
            "application/octet-stream"
        )
    }

}
