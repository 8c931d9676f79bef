package net.syrozo

import com.didichuxing.apollo.sdk.Apollo

/**
 * The NAT64 switches, loaded from the named toggle: on or off as a whole, and its "ipv6", "ipv4"
 * and "prefix" checks (1 on, 0 off; on when absent).
 */
internal object DetectorConfig {
    /**
     * Off until load runs; the separate checks start out on.
     */
    @Volatile
    private var enabled = false
    @Volatile
    private var ipv6 = true
    @Volatile
    private var ipv4 = true
    @Volatile
    private var prefix = true

    fun load(apolloName: String) {
        val toggle = Apollo.getToggle(apolloName)
        val experiment = toggle.experiment
        enabled = toggle.allow()
        // A missing experiment or param counts as 1; any value other than 1 turns that check off.
        ipv6 = (experiment?.getParam("ipv6", 1) ?: 1) == 1
        ipv4 = (experiment?.getParam("ipv4", 1) ?: 1) == 1
        prefix = (experiment?.getParam("prefix", 1) ?: 1) == 1
    }

    fun isEnabled(): Boolean = enabled

    fun isIpv6Enabled(): Boolean = ipv6

    fun isIpv4Enabled(): Boolean = ipv4

    fun isPrefixEnabled(): Boolean = prefix
}
