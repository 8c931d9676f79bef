package com.peltelin.driver.app.third.audiorecorder

import android.content.Context
import com.didi.sdk.business.api.BusinessInfo
import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.business.api.UserSession
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers
import java.io.File

/**
 * The trip audio recorder's start and log.
 */
object AudioRecorderInitHelper {

    const val TAG = "AudioRecorder"

    /**
     * Hands the recorder's business side the driver's sign-in and online state and the mic tips; its
     * mic permission checker listens from here on.
     */
    @JvmStatic
    fun init(context: Context) {
        val online = object : AudioRecordBizManagers.BizOnlineStateManager {
            override fun isOnline() = OnlineStateBusinessService.getInstance().isOnline

            // Out on the road while online.
            override fun isNoAudioCache() = isOnline()

            // The online state is held in memory and always current.
            override fun refreshOnlineState() = Unit
        }
        val passport = object : AudioRecordBizManagers.BizPassportManager {
            // Signed in means a non-null user id, even an empty one.
            override fun isLoggedIn() = UserSession.getInstance().userId != null

            override fun getUserId(): String = UserSession.getInstance().userId ?: ""
        }
        // Recordings are cached under cacheDir/AudioRecorder.
        AudioRecordBizHolder.init(AudioRecordServiceConfig(context, "", "", BusinessInfo.getInstance().businessId,
            File(context.cacheDir, TAG), 0L,
            bizManagers = AudioRecordBizManagers(online, null, passport, viewService = MicTipsViewService)))
        // Accessed after init so that the checker exists from here on; the value itself is not
        // kept.
        AudioRecordBizHolder.micPermissionChecker
    }

    fun log(msg: String) {
        LogHelper2.getLogger().i(TAG, msg)
    }

    /**
     * Logs at info level, the same as log.
     */
    fun d(msg: String) {
        log(msg)
    }
}
