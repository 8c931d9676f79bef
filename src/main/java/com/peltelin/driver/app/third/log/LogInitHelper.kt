/*
 * Starts the logging helper with the application, a debug flag taken from the theme config, a
 * fixed upload URL and the current user's phone and uid. Crash messages come from a provider that
 * builds a report from the app and the thrown error.
 */
package com.peltelin.driver.app.third.log

import android.app.Application
import com.didi.sdk.business.api.LogConfig
import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.business.api.ThemeConfig
import com.didi.sdk.business.api.UserInfoService
import com.peltelin.driver.util.AppSupportUtils

object LogInitHelper {

    @JvmStatic
    fun init(app: Application){
        // A null phone or uid becomes an empty string. Both values are read once, at this call, so
        // a later login does not change them.
        LogHelper2.getInstance().init(
            LogConfig.Builder().application(app)
                .debug(ThemeConfig.getInstance().isDebuggable)
                .uploadUrl("https://catchdata.example/")
                .phone(UserInfoService.getInstance().phone ?: "")
                .uid(UserInfoService.getInstance().getUid() ?: "")
                .crashMessageProvider { throwable ->
                    AppSupportUtils.buildCrashReport(app, throwable)
                }
                .build()
        )

    }



}
