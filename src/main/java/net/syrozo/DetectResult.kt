package net.syrozo

/**
 * What one NAT64 detection found: whether the link is IPv6-only and lacks IPv4, the prefix and
 * whether it may be used, and a trace of the detection.
 */
internal class DetectResult {
    var ipv6Only = false
    var ipv4Only = false
    var prefixValid = false
    var prefix = ""
    var trace = ""
    var linkInfo = ""
        private set
    var detail = ""
        private set

    /**
     * Fixes the link and detail texts from the fields as they are now.
     */
    fun build(): DetectResult {
        // linkInfo and detail are snapshots: later field changes show only after build runs again.
        linkInfo = "ipv6Only=$ipv6Only,ipv4Only=$ipv4Only"
        detail = "prefixValid=$prefixValid,prefix=$prefix,trace=$trace"
        return this
    }

    companion object {
        /**
         * All fields at their defaults: both flags false, no valid prefix, empty prefix and trace.
         */
        fun empty(): DetectResult = DetectResult().build()
    }
}
