package net.syrozo

import android.net.LinkProperties
import java.net.Inet4Address

/**
 * True when the link has addresses and none of them is IPv4, so IPv4 hosts are reached only
 * through NAT64.
 */
internal object LinkAddressChecker : LinkChecker {
    override fun check(linkProperties: LinkProperties?): Boolean {
        // No link properties, or no addresses list, gives false.
        val addresses = linkProperties?.linkAddresses?.map { it.address } ?: return false
        // An empty address list is not taken as IPv6-only.
        return addresses.isNotEmpty() && addresses.none { it is Inet4Address }
    }
}
