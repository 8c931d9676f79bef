/*
 * Static facade that sends voice playback, cancellation and environment-key lookups to the
 * TtsService and BusinessCommonParams singletons. Each singleton is fetched the first time it is
 * needed, through a Lazy holder, and reused after that, so callers don't have to set anything up
 * first.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.BusinessCommonParams
import com.didi.sdk.business.api.TtsPlayer
import com.didi.sdk.business.api.TtsService

class SpiDepsApi {

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so if several threads make the first play call
         * at once, they still share one TtsService instance.
         */
        private val ttsService: Lazy<TtsService> = lazy {
            TtsService.getInstance()
        }

        private val reqEnv: Lazy<BusinessCommonParams> = lazy {
            BusinessCommonParams.getInstance()
        }

        @JvmStatic
        fun playVoice(
            voiceData: ByteArray,
            @TtsPlayer.Priority priority: Int,
            listener: TtsPlayer.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            return getTtsService().play(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun playVoiceAsync(
            voiceData: ByteArray,
            @TtsPlayer.Priority priority: Int,
            listener: TtsPlayer.Listener,
            msgId: String,
            extInfo: String?
        ): Int {
            // Makes the same play call, with the same arguments, as playVoice, so the two methods
            // behave alike here.
            return getTtsService().play(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun cancelTask(taskId: Int) {
            // Gets the service through getInstance directly instead of through the ttsService Lazy
            // that the play methods use.
            TtsService.getInstance().cancel(taskId)
        }

        @JvmStatic
        fun getEnvKey() = getReqEnv().envKey


        private fun getTtsService(): TtsService {
            return getTtsServiceLazy().value
        }

        private fun getReqEnv(): BusinessCommonParams {
            return getReqEnvLazy().value
        }

        private fun getReqEnvLazy(): Lazy<BusinessCommonParams> {
            return reqEnv
        }

        private fun getTtsServiceLazy(): Lazy<TtsService> {
            return ttsService

        }


    }

}
