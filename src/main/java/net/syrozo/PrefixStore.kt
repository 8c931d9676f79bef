package net.syrozo

import android.content.Context
import android.net.ConnectivityManager

/**
 * Detects NAT64 on the active network and keeps the prefix found, so it is known at the next
 * start too.
 */
internal object PrefixStore {
    private const val PREFS = "nat64_prefix"
    private const val KEY_PREFIX = "prefix"

    fun save(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val network = connectivity?.activeNetwork
        // With no active network, detect is handed null.
        Nat64Detector.detect(network?.let { connectivity.getLinkProperties(it) })
        // Read after detect has run, so these two steps must stay in this order.
        val found = Nat64Manager.result
        // An invalid prefix is stored as "", replacing any prefix saved before.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY_PREFIX, if (found.prefixValid) found.prefix else "")
            .apply()
    }

    /**
     * Empty when nothing was saved or the last detection found no valid prefix.
     */
    fun load(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_PREFIX, "") ?: ""
}
