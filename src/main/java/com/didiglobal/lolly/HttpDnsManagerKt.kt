/*
 * Runs work one task at a time on a lazily built single-thread executor; a task that throws sets
 * HttpDnsManager.threadError, then is logged and reported with milliseconds since
 * HttpDnsManager.initTimeMillis.
 */
package com.didiglobal.lolly

import com.didichuxing.omega.sdk.Omega
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import lollylog.Logger

private const val tag = "manager"
/**
 * Built on first access, and its one thread runs tasks in submission order.
 */
private val dnsExecutor: ExecutorService by lazy {
    Executors.newSingleThreadExecutor()
}

internal fun runSafely(run: () -> Unit) {
    dnsExecutor.submit(Runnable {
        try {
            run()
        } catch (e: Throwable) {
            // Flag the failure on the manager, then report it without letting reporting errors escape.
            HttpDnsManager.threadError = true
            runCatching {
                Logger.error(tag, "thread error", e)
                Omega.trackEvent("tech_lolly_dns_thread_error", hashMapOf<String, Any?>(
                    "thread_error" to e.message,
                    "after_init" to (System.currentTimeMillis() - HttpDnsManager.initTimeMillis)
                ))
            }
        }
    })
}
