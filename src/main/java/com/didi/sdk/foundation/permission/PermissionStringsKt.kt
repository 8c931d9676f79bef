/*
 * Maps a string resource id to its text, giving an empty string for ids of zero or below.
 */
package com.didi.sdk.foundation.permission

import com.didi.sdk.business.api.BusinessApi

internal fun Int.getStringOrEmpty(): String {
    return if (this <= 0) {
        ""
    } else {
        BusinessApi.getInstance().appContext.getString(this)
    }
}
