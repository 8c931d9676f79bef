/*
 * Wraps ToastUtil as a no-argument function that returns ToastUtil.getInstance() each time it is
 * invoked.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ToastUtil

/**
 * 内部适配：Toast 服务。
 *
 */
internal object PassportSpiDepsToastService : () -> ToastUtil {
    override fun invoke(): ToastUtil = ToastUtil.getInstance()
}
