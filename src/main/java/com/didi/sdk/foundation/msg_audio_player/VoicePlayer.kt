/*
 * Fetches a voice clip by URL and passes it to listeners, using the shared VoiceCache so that the
 * same URL is not downloaded twice at once. playVoice checks three cases in order: an empty URL, a
 * load already in flight, and a cached file. Only a cache miss marks the URL as loading and starts
 * a VoiceRequest. A PlayVoiceListener gets the first chance to handle each clip; if it returns
 * true, the VoiceListener is skipped. Errors reach only the PlayVoiceListener.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.TtsPlayer
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallbackAdapter
import com.didi.sdk.tools.utils.TextUtil

class VoicePlayer @JvmOverloads constructor(listener: VoiceListener? = null) {

    var listener: VoiceListener? = listener

    /**
     * Stays null until setPlayVoiceListener is called; while it is null, clips go straight to
     * listener and errors are dropped.
     */
    private var mPlayVoiceListener: PlayVoiceListener? = null

    fun setPlayVoiceListener(playVoiceListener: PlayVoiceListener) {
        this.mPlayVoiceListener = playVoiceListener
    }


    @JvmOverloads
    fun playVoice(
        msgId: String? = null,
        voiceUrl: String?,
        @TtsPlayer.Priority priority: Int = 3,
        extInfo: String? = null,
        isMemoryCache: Boolean = true
    ) {
        if (TextUtil.isEmpty(voiceUrl)) {
            mPlayVoiceListener?.onError()
            return
        }
        // A request for this URL is already running, so this call returns without notifying
        // anyone; only the first caller's callbacks receive the data.
        if (VoiceCache.getInstance().isLoading(voiceUrl)) {
            return
        }
        if (VoiceCache.getInstance().isCached(voiceUrl)) {
            // Only an explicit true stops here; a false result or a null interceptor falls through
            // to onCachedVoice.
            if (mPlayVoiceListener?.onPlayVoice(
                    voiceUrl,
                    msgId,
                    VoiceCache.getInstance().getFilePath(voiceUrl),
                    priority,
                    extInfo
                ) == true
            ) {
                return
            }
            listener?.onCachedVoice(
                voiceUrl,
                msgId,
                VoiceCache.getInstance().getFilePath(voiceUrl),
                priority,
                extInfo
            )
            return
        }
        // The URL is marked before the request starts, so later playVoice calls for it return at
        // the isLoading check above.
        VoiceCache.getInstance().markLoading(voiceUrl, 1)
        VoiceRequest().request(object : NetRequestCallbackAdapter<ByteArray>() {
            public override fun onReceiveResponse(url: String?, bytes: ByteArray?) {
                // The clip is saved before the cancel check, so a cancelled download still fills
                // the cache for the next call.
                VoiceCache.getInstance().save(url, bytes, isMemoryCache)
                VoiceCache.getInstance().finishLoading(url)
                if (!VoiceCache.getInstance().isCancelled(url)) {
                    // On this branch the raw bytes are passed, whereas the cached branch passes a
                    // file path.
                    if (mPlayVoiceListener?.onPlayVoice(url, msgId, bytes, priority, extInfo) != true) {
                        listener?.onVoiceData(url, msgId, bytes, priority, extInfo)
                    }
                }
                VoiceCache.getInstance().finishLoading(url)
            }

            public override fun onReceiveError(url: String?, response: BaseNetResponse) {
                VoiceCache.getInstance().finishLoading(url)
                mPlayVoiceListener?.onError()
            }

        }, voiceUrl!!)
    }

}
