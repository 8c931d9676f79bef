package webpool

import web.view.HybridWebView
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Web views made ahead of time for the next hybrid pages; acquire hands one out, or null when none
 * is ready.
 */
object WebViewPool {
    /**
     * A lock-free queue, so any thread may acquire and release. The oldest released view goes out
     * first.
     */
    private val pool = ConcurrentLinkedQueue<HybridWebView>()

    @JvmStatic
    fun acquire(): HybridWebView? = pool.poll()

    @JvmStatic
    fun release(webView: HybridWebView) {
        pool.offer(webView)
    }
}
