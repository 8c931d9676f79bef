/*
 * Runs NAT64 detection on a link's properties and publishes the built DetectResult to
 * Nat64Manager.result. Each enabled address check must pass before the prefix is detected. A
 * failing check stops early, and the partial result is still published.
 */
package net.syrozo

import android.net.LinkProperties
import com.didiglobal.teemo.ipstack.Nat64PrefixUtil

internal object Nat64Detector {

    fun detect(linkProperties: LinkProperties?) {
        val result = DetectResult()
        try {
            // do/while(false) makes a block that break can leave, skipping the remaining steps.
            do {
                if (DetectorConfig.isIpv6Enabled()) {
                    result.ipv6Only = Ipv6OnlyChecker.check(linkProperties)
                    if (!result.ipv6Only) {
                        break
                    }
                }

                if (DetectorConfig.isIpv4Enabled()) {
                    result.ipv4Only = LinkAddressChecker.check(linkProperties)
                    if (!result.ipv4Only) {
                        break
                    }
                }

                val prefixUtil = Nat64PrefixUtil()
                result.prefixValid = prefixUtil.detectPrefix(linkProperties)

                // With the prefix disabled, the prefix and trace are still recorded but marked
                // invalid.
                if (!DetectorConfig.isPrefixEnabled()) {
                    result.prefixValid = false
                }

                result.prefix = prefixUtil.prefix
                result.trace = prefixUtil.trace
            } while (false)
        } catch (t: Throwable) {
            result.trace = t.message ?: ""
        } finally {
            // Runs after a break or a thrown error too, so a result is still published.
            Nat64Manager.result = result.build()
        }
    }
}
