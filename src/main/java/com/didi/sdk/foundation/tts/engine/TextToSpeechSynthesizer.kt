/*
 * Wraps one speech synthesizer engine that is built with fixed volume, speed and model settings,
 * and init starts it. play records the task id in mCurrentTaskId. synthesize then sends the text
 * to domain or normal synthesis with a fresh TtsEngineListener holding that id, the caller's
 * listener and the current task callback. cancel compares against mCurrentTaskId, so a positive id
 * stops only the task most recently started.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import com.didi.sdk.foundation.tts.R
import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.config.SpeechConstants
import com.didi.speechsynthesizer.publicutility.Utils
import tts.log.LifecycleCallback as TaskCallback
import tts.log.TtsLogger

class TextToSpeechSynthesizer(private val context: Context) {

    companion object {
        const val ERR_ENGINE_IS_BUSY_NOW = 2003
    }

    /**
     * Each synthesis call passes its own listener, so this one carries task id -1 and no
     * callbacks.
     */
    private val mSpeechSynthesizer: SpeechSynthesizer = SpeechSynthesizer.newInstance(
        1,
        context,
        TtsEngineListener(-1, null, null)
    ).apply {
        setParam("vol", "115")
        setParam("spd", "125")
        setParam("/tts/speech_chn_didi", Utils.AssetsFileToString(context, SpeechConstants.TTS_SPEECH_MODLE))
        setParam("/tts/text_hts_didi.dat", Utils.AssetsFileToString(context, SpeechConstants.TTS_TEXT_MODLE))
        setParam("param_stream_type", 3)
    }

    private val mDomainKeyWords by lazy {
        context.resources.getString(R.string.tts_domain_send_some_passenger)
    }

    private var mCurrentTaskId = -1

    private var mTaskCallback: TaskCallback? = null

    fun init() {
        val initOk = mSpeechSynthesizer.initEngine()
        TtsLogger.logDebug("init tts engine: $initOk")
    }

    fun setTaskCallback(taskCallback: TaskCallback?) {
        mTaskCallback = taskCallback
    }

    fun isPlaying() = mSpeechSynthesizer.isPlaying

    /**
     * 取消播报
     *
     * @param taskId 与当前任务一致或为负数时取消
     */
    fun cancel(taskId: Int): Int? {
        // Negative ids always cancel and are returned as given. A positive id cancels only when it
        // equals mCurrentTaskId, and 0 never does. With current task 7, cancel(7) returns 7,
        // cancel(5) returns null, and cancel(-1) returns -1 after onCancel(-1).
        val targetTaskId =
            if ((taskId <= 0 || mCurrentTaskId <= 0 || mCurrentTaskId != taskId) && taskId >= 0) null else taskId
        if (targetTaskId != null) {
            TtsLogger.logDebug("engine cancel $taskId")
            mTaskCallback?.onCancel(targetTaskId)
            mSpeechSynthesizer.cancel()
        }
        return targetTaskId
    }

    fun getDomainKeyWords() = mDomainKeyWords

    fun play(text: String, taskId: Int, listener: TtsPlayer.Listener? = null) =
        playWithRetry(text, taskId, listener, true)

    fun playWithRetry(text: String, taskId: Int, listener: TtsPlayer.Listener?, needRetry: Boolean = false): Boolean {
        // The id is recorded before synthesis, so even a failed play becomes the one that cancel
        // matches.
        mCurrentTaskId = taskId
        val ret = synthesize(text, taskId, listener)
        when (ret) {
            0 -> {
                return true
            }
            ERR_ENGINE_IS_BUSY_NOW -> {
                // engine is busy
                if (needRetry) {
                    TtsLogger.logDebug("engine busy for task: $taskId, code = $ret")
                    mSpeechSynthesizer.cancel()
                    // The retry passes needRetry as false, so a busy engine gets at most one
                    // cancel and one second attempt.
                    return playWithRetry(text, taskId, listener, false)
                } else {
                    TtsLogger.logDebug("engine failed to retry for task: $taskId, code = $ret")
                    // On failure, the listener still receives onDone for this task, and the method
                    // returns false.
                    listener?.onDone(taskId)
                }
            }
            else -> {
                TtsLogger.logDebug("engine failed to play tts task: $taskId, code = $ret")
                listener?.onDone(taskId)
            }
        }
        return false
    }

    @Synchronized
    fun release() {
        mSpeechSynthesizer.releaseSynthesizer()
    }

    /**
     * 如果包含领域关键词，则走特定域去播，否则走普通播发
     */
    private fun synthesize(text: String, taskId: Int, listener: TtsPlayer.Listener?) =
        if (text.contains(getDomainKeyWords())) {
            // The keyword string is read from resources on first use. Any text containing it goes
            // to the domain voice.
            TtsLogger.logDebug("engine play domain tts task: $taskId ~ $text")
            // mTaskCallback is read at this point, so a later setTaskCallback affects only tasks
            // started afterwards.
            mSpeechSynthesizer.synthesizeDomainVoice(
                text,
                null,
                TtsEngineListener(taskId, listener, mTaskCallback)
            )
        } else {
            TtsLogger.logDebug("engine play tts task: $taskId ~ $text")
            mSpeechSynthesizer.synthesizeAndSpeak(
                text,
                true,
                TtsEngineListener(taskId, listener, mTaskCallback)
            )
        }
}
