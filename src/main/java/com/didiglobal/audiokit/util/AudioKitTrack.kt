/*
 * Reports an audio error key and detail as one analytics event, swallowing any exception the
 * reporting throws.
 */
package com.didiglobal.audiokit.util

import com.didichuxing.omega.sdk.Omega

internal object AudioKitTrack {

    fun track(errKey: String, errInfo: String) {
        runCatching {
            val eventMap = hashMapOf<String, Any>("err_key" to errKey, "err_info" to errInfo)
            Omega.trackEvent("tech_audio_kit_other_error", eventMap)
        }
    }
}
