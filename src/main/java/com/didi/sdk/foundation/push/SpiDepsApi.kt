package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LogHelper2

/**
 * Static entry points of the push module to its dependencies: the business log.
 */
class SpiDepsApi {

    companion object {
        @JvmStatic
        fun logInfo(tag: String, msg: String) = LogHelper2.getLogger().logInfo("$tag$msg")

        @JvmStatic
        fun logError(tag: String, msg: String) = LogHelper2.getLogger().logException(tag, msg, null)
    }
}
