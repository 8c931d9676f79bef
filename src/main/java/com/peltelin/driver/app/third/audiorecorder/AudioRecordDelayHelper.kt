package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.business.api.FeatureToggleManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import jalnovel.JalnoVelAudioRecorder

object AudioRecordDelayHelper {

    /**
     * 是否开启了依赖onesdk通道打开的logic switch
     */
    private fun isCheckEnabled(): Boolean =
            FeatureToggleManager.getInstance().getToggle(
                    "hhdriver_voice_collect_check_logic_control", false).isAllow()
    /**
     * 上报onesdk和serving是否都在录音
     *
     * @param isFinished 是否是onesdk录制完之后上报的
     */
    private fun reportVoiceCollectStatus(isFinished: Int) {
        val map = HashMap<String, Any>()
        map["voice_collect_finished"] = isFinished
        // Reads jalnovel's recording state at the moment of reporting: 1 if recording, 0 if not.
        map["voice_collect_status"] = if (JalnoVelAudioRecorder.isRecording()) 1 else 0
        BusinessTracker.getInstance().trackEvent("tech_voice_collect_check", map)
    }

    /**
     * Returns true only when serving is idle while jalnovel is recording; the start is then deferred
     * until jalnovel finishes. False means the caller should start recording now.
     */
    fun delayStartRecord(type: String): Boolean {
        // With the toggle off, recording never waits for jalnovel.
        if (!isCheckEnabled()) {
            return false
        }
        val serviceRecord = AudioRecordService.getInstance().isRecording()
        if (!serviceRecord) {
            if (!JalnoVelAudioRecorder.isRecording()) {
                return false // onesdk未在录音,无需等待,直接走serving流程
            }
            AudioRecorderInitHelper.d(
                "AudioRecordServingCacheManager -> serving not recording " +
                    "&& jalnovel audio is recording, startRecord delay："
                    + type + "，wait jalnovel audio finish, then start record"
            )
            // Reports 0 before waiting and 1 after jalnovel finishes, so both sides of the wait show
            // up under the same event.
            reportVoiceCollectStatus(0)
            // The recording type is captured here, so the deferred start uses the same type the
            // caller asked for.
            JalnoVelAudioRecorder.doOnFinish {
                startRecordAfterFinish(type)
            }
            return true
        } else {
            // serving正在录音,不会触发之前的逻辑
            return false
        }
    }

    private fun startRecordAfterFinish(type: String) {
        AudioRecorderInitHelper.d(
                "AudioRecordServingCacheManager -> jalnovel audio finished," +
                " ready start record"
        )
        reportVoiceCollectStatus(1)
        AudioRecordServingCacheManager.startRecord(type)
    }
}
