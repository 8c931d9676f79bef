/*
 * Lets callers obtain a PageNameProvider by invoking this object, which returns
 * PageNameProvider.getInstance() on each call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.PageNameProvider

/**
 * 内部适配：Web 服务。
 *
 */
internal object PassportSpiDepsWebService : () -> PageNameProvider {
    override fun invoke(): PageNameProvider = PageNameProvider.getInstance()
}
