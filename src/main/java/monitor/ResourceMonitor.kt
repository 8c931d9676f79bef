package monitor

import android.util.Log

/**
 * Reports the time each interceptor of the web resource chain took for a URL, to the platform
 * log (tag "ResourceMonitor"): "<interceptor> <cost>ms <url>".
 */
object ResourceMonitor {

    @JvmStatic
    fun record(url: String, interceptor: String, costMillis: Long) {
        // One tag for all interceptors, so a single log filter shows every cost.
        Log.d("ResourceMonitor", "$interceptor ${costMillis}ms $url")
    }
}
