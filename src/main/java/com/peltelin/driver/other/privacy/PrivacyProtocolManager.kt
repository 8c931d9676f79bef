/*
 * Opens the privacy policy through PageNameProvider as a web page, always at the fixed
 * PRIVACY_PROTOCOL_URL.
 */
package com.peltelin.driver.other.privacy

import android.content.Context
import com.didi.sdk.business.api.PageNameProvider

/**
 * Opens the privacy policy page.
 */
object PrivacyProtocolManager {

    const val PRIVACY_PROTOCOL_URL = "https://page.rideplatform.example/privacy/index.html"

    fun openPrivacyProtocol(context: Context) {
        PageNameProvider.getInstance().openWebPage(context, PRIVACY_PROTOCOL_URL, null)
    }
}
