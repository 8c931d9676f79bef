/*
 * Exposes CityLocationHolder as a no-argument function that fetches
 * CityLocationHolder.getInstance() again on every call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.CityLocationHolder

/**
 * 内部适配：定位服务。
 *
 */
internal object PassportSpiDepsLocation : () -> CityLocationHolder {
    override fun invoke(): CityLocationHolder = CityLocationHolder.getInstance()
}
