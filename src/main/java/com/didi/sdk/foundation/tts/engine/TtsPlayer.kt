/*
 * Holds a single lazily created TextToSpeechSynthesizer. init must run before the first speak,
 * since the engine is built from the stored application context.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import tts.log.LifecycleCallback as TtsTaskCallback

/**
 * TTS播放器
 */
object TtsPlayer {

    private lateinit var mContext: Context
    private var mSpeechEngine: TextToSpeechSynthesizer? = null

    private var mListener: TtsTaskCallback ?= null

    fun speak(text: String, taskId: Int, listener: Listener): Boolean {
        // 首次播报时创建引擎并挂上回调
        val engine = mSpeechEngine ?: TextToSpeechSynthesizer(mContext).also {
            // A callback set earlier through setListener is attached here when the engine is
            // created.
            it.setTaskCallback(mListener)
            mSpeechEngine = it
        }
        return engine.play(text, taskId, listener)
    }

    fun cancel(taskId: Int): Int? {
        // Gives null when there is no engine or cancel throws.
        return runCatching {
            mSpeechEngine?.cancel(taskId)
        }.getOrNull()
    }

    @Synchronized
    fun init(context: Context) {
        mContext = context.applicationContext
    }

    fun stop() = runCatching {
        mSpeechEngine?.cancel(-1)
    }.getOrNull()


    fun isSpeaking(): Boolean {
        // False until the first speak has created the engine.
        return mSpeechEngine?.isPlaying() == true
    }

    fun setListener(callback: TtsTaskCallback?) {
        // The callback is also stored so that an engine created later gets it.
        mListener = callback
        mSpeechEngine?.setTaskCallback(callback)
    }

    interface Listener {
        fun onStart(id: Int)
        fun onDone(id: Int)
        fun onError(id: Int)
    }
}
