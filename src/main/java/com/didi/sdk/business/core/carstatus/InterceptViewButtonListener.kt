/*
 * Turns dialog button clicks into broadcast intents sent through BroadcastUtil.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Intent
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.foundation.tools.BroadcastUtil

class InterceptViewButtonListener : DialogServiceProvider.ButtonClickListener {
    override fun onButtonClick(buttonType: Int, schemeType: Int, key: String?) {
        // schemeType is checked first, so a click with schemeType 4 and buttonType 2 sends only
        // the finish broadcast, and any other combination sends nothing.
        when {
            schemeType == 4 -> BroadcastUtil.send(Intent("action_finish_trip_end_page"))

            buttonType == 2 -> BroadcastUtil.send(Intent("action_finish_trip_end_page_resume_countdown"))
        }
    }

}
