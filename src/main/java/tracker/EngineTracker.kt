/*
 * Builds each analytics event in a fresh map and sends it through Omega under one of two event
 * names. The config's non-null fields go in first, then the caller's extras, then the indicator
 * fields.
 */
package tracker

import com.didi.crossplatform.track.model.EngineItem
import com.didichuxing.omega.sdk.Omega
import trackconfig.TrackConfig

/**
 * Sends indicators and their results as analytics events, with the config's fields added.
 */
class EngineTracker(private val config: TrackConfig) {

    fun trackIndicator(indicator: EngineItem.CommonIndicator, extras: Map<String, Any>) {
        val params = config.toParams()
        // Later puts win. Extras override config keys, and the indicator fields override any
        // extras that use the same names.
        params.putAll(extras)
        params["indicator"] = indicator.name
        params["value"] = indicator.value
        Omega.trackEvent(EVENT_INDICATOR, params)
    }

    fun trackResult(
        indicator: EngineItem.CommonIndicator,
        success: Boolean,
        errorMsg: String,
        errorCode: Int,
        extras: Map<String, Any>
    ) {
        val params = config.toParams()
        params.putAll(extras)
        params["indicator"] = indicator.name
        // Success is sent as 1 or 0. Error message and code are added only on failure, so a
        // success event carries neither.
        params["success"] = if (success) 1 else 0
        if (!success) {
            params["error_msg"] = errorMsg
            params["error_code"] = errorCode
        }
        Omega.trackEvent(EVENT_RESULT, params)
    }

    companion object {
        const val EVENT_INDICATOR = "tech_engine_indicator"
        const val EVENT_RESULT = "tech_engine_result"
    }
}
