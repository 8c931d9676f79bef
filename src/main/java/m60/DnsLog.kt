package m60

import android.util.Log

/**
 * Log of the HTTP-DNS queries.
 */
object DnsLog {
    @JvmStatic
    fun error(tag: String, msg: String, t: Throwable?) {
        // t may be null; the message is then logged without a stack trace.
        Log.e(tag, msg, t)
    }
}
