/*
 * Forwards the speech synthesizer's callbacks for one synthesis task, tagged with mId, to an
 * optional lifecycle callback and an optional player listener. Start and progress reach only the
 * lifecycle callback. Finish and cancel notify the lifecycle callback first and then the
 * listener's onDone. Errors are logged before both are told. Pause, resume, start-working,
 * synthesize-finish and new-data events are ignored.
 */
package com.didi.sdk.foundation.tts.engine

import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.SpeechSynthesizerListener
import com.didi.speechsynthesizer.publicutility.SpeechError
import tts.log.LifecycleCallback
import tts.log.TtsLogger

/**
 * mId is passed unchanged with every forwarded event so receivers can tell tasks apart; both
 * targets may be null and are then skipped.
 */
internal class TtsEngineListener(
    private val mId: Int,
    private val mListener: TtsPlayer.Listener?,
    private var mTaskLifecycleCallback: LifecycleCallback?
) : SpeechSynthesizerListener {

    override fun onStartWorking(speechSynthesizer: SpeechSynthesizer) {

    }

    override fun onSpeechStart(speechSynthesizer: SpeechSynthesizer) {
        mTaskLifecycleCallback?.onStart(mId)
    }

    override fun onSpeechPause(speechSynthesizer: SpeechSynthesizer) {

    }

    override fun onSpeechResume(speechSynthesizer: SpeechSynthesizer) {

    }

    override fun onSpeechProgressChanged(speechSynthesizer: SpeechSynthesizer, bytes: ByteArray, size: Int) {
        // The chunk and its size go through as received, with no copy or check.
        mTaskLifecycleCallback?.onProgress(mId, bytes, size)
    }

    override fun onSpeechFinish(speechSynthesizer: SpeechSynthesizer) {
        mTaskLifecycleCallback?.onFinish(mId)
        // The listener cannot tell a finish from a cancel, since both end in onDone.
        mListener?.onDone(mId)
    }

    override fun onSynthesizeFinish(speechSynthesizer: SpeechSynthesizer) {

    }

    override fun onCancel(speechSynthesizer: SpeechSynthesizer) {
        mTaskLifecycleCallback?.onCancel(mId)
        mListener?.onDone(mId)
    }

    override fun onNewDataArrive(speechSynthesizer: SpeechSynthesizer, bytes: ByteArray, isFinish: Boolean) {

    }

    override fun onError(speechSynthesizer: SpeechSynthesizer, speechError: SpeechError) {
        TtsLogger.logDebug("DSpeechSynthesizer->onError: $mId~ $speechError")
        mTaskLifecycleCallback?.onError(mId)
        // Engine errors reach the player through onError; finish and cancel through onDone.
        mListener?.onError(mId)
    }
}
