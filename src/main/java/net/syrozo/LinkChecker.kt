package net.syrozo

import android.net.LinkProperties

/**
 * A check of the addresses of a network link.
 */
internal interface LinkChecker {
    /**
     * Each implementation decides what null means; LinkAddressChecker answers false.
     */
    fun check(linkProperties: LinkProperties?): Boolean
}
