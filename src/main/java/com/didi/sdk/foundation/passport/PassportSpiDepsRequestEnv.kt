/*
 * Provides BusinessCommonParams through a no-argument function, so each invocation looks them up
 * again via BusinessCommonParams.getInstance().
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.BusinessCommonParams

/**
 * 内部适配：请求环境信息。
 *
 */
internal object PassportSpiDepsRequestEnv : () -> BusinessCommonParams {
    override fun invoke(): BusinessCommonParams = BusinessCommonParams.getInstance()
}
