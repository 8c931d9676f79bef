/*
 * Decides whether a link is IPv6-only. Every address with a non-empty host string must be IPv6,
 * and at least one such address must exist.
 */
package net.syrozo

import android.net.LinkProperties
import com.peltelin.driver.util.HookUtil
import java.net.Inet6Address

internal object Ipv6OnlyChecker : LinkChecker {
    override fun check(linkProperties: LinkProperties?): Boolean {
        if (linkProperties == null) {
            return false
        }
        var hasIpv6Address = false
        linkProperties.linkAddresses.map { it.address }.forEach {
            val ip = HookUtil.getHostAddress(it)
            //如果是临时地址，直接忽略
            if (!ip.isNullOrEmpty()) {
                if (it is Inet6Address) {
                    hasIpv6Address = true
                } else {
                    // Any non-IPv6 address with a readable host string disqualifies the link at
                    // once.
                    return false
                }
            }
        }
        // False when no address gave a host string, such as an empty address list.
        return hasIpv6Address
    }
}
