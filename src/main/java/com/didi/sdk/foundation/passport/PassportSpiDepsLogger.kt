/*
 * Supplies LogHelper2 as a no-argument function that returns LogHelper2.getInstance() each time it
 * is invoked.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LogHelper2

/**
 * 内部适配：日志服务。
 *
 */
internal object PassportSpiDepsLogger : () -> LogHelper2 {
    override fun invoke(): LogHelper2 = LogHelper2.getInstance()
}
