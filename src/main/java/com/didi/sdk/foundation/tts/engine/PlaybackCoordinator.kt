/*
 * Arbitrates between normal speech and streaming speech through one lock. A normal task start
 * records its id and calls StreamTtsController.cancelAll. While that id is set, or TtsPlayer
 * reports playing, stream start, append and finish calls are refused. Finishing the matching id
 * lifts the block.
 */
package com.didi.sdk.foundation.tts.engine

import tts.log.TtsLogger
import com.didi.sdk.business.api.TtsCallbacks.StreamListener as TtsStreamListener
import kotlin.jvm.JvmStatic

/**
 * 播放协调器：协调普通 TTS 与流式 TTS 的播放优先级。
 *
 * ## 普通 TTS 堵塞流式 TTS
 *
 * 普通任务开始（[onNormalTaskStart]）时设置 [normalTaskId]，同步地停止所有流式任务。
 * 后续流式 [synthesizeStream]、[onStreamAppend]、[onStreamFinish] 均会被堵塞，直到普通任务完成；
 * [TtsPlayer] 单次播报进行中时同样会被堵塞。
 *
 * ## 线程安全
 *
 * 所有写操作通过 [stateLock] 串行化。
 */
object PlaybackCoordinator {

    /**
     * Sentinel for "no normal task", so normal task ids must differ from -1 to block streams.
     */
    private const val NO_NORMAL_TASK_ID = -1
    /** [synthesizeStream] 因普通播报进行中而被堵塞时的返回值 */
    const val STREAM_PLAY_BLOCKED = -2

    /**
     * Guards normalTaskId and every delegation to StreamTtsController, so checking the state and
     * acting on it happen as one step.
     */
    private val stateLock = Any()

    private var normalTaskId = NO_NORMAL_TASK_ID

    /** 检查当前是否有普通任务或单次播报正在进行（同步调用） */
    @JvmStatic
    fun isBusy(): Boolean {
        synchronized(stateLock) {
            return isPlaybackActive()
        }
    }

    /** 普通任务开始 — 取消所有流式任务，阻止 late-arriving 流式任务 */
    @JvmStatic
    fun onNormalTaskStart(taskId: Int) {
        synchronized(stateLock) {
            // The id is set and streams are cancelled under the same lock, so any stream call
            // waiting on the lock sees the block as soon as it enters.
            normalTaskId = taskId
            StreamTtsController.cancelAll()
        }
        TtsLogger.logDebug("TtsPlaybackCoordinator normal task start: taskId=$taskId")
    }

    /** 普通任务完成 / 失败 / 取消 — 允许流式任务继续 */
    @JvmStatic
    fun onNormalTaskComplete(taskId: Int) {
        synchronized(stateLock) {
            // Only the matching id clears the block. For example, start(5), start(6), complete(5)
            // leaves 6 blocking until complete(6).
            if (normalTaskId == taskId) {
                normalTaskId = NO_NORMAL_TASK_ID
            }
        }
        TtsLogger.logDebug("TtsPlaybackCoordinator normal task complete: taskId=$taskId")
    }

    /** 流式 append — 普通播放进行中则堵塞所有后续 append */
    fun onStreamAppend(taskId: Int, text: String?) {
        synchronized(stateLock) {
            if (isPlaybackActive()) {
                TtsLogger.logDebug(
                    "TtsPlaybackCoordinator block stream append: taskId=$taskId, normalTaskId=$normalTaskId"
                )
                // A refused append is passed to the controller as a block for that task, while a
                // refused finish is just dropped.
                StreamTtsController.block(taskId)
                return
            }
            // 普通播放未激活，流式正常接管
            StreamTtsController.append(taskId, text)
        }
    }

    /** 流式 finish — 普通播放进行中则堵塞所有后续 finish */
    fun onStreamFinish(taskId: Int) {
        synchronized(stateLock) {
            if (isPlaybackActive()) {
                TtsLogger.logDebug(
                    "TtsPlaybackCoordinator ignore stream finish: taskId=$taskId, normalTaskId=$normalTaskId"
                )
                return
            }
            // 普通播放未激活，流式正常接管
            StreamTtsController.finish(taskId)
        }
    }

    /**
     * 流式 TTS 入口 — 原子地检查普通播报状态并委托给 [StreamTtsController.start]
     */
    fun synthesizeStream(
        text: String?,
        isAppend: Boolean,
        sessionId: String?,
        uid: String?,
        listener: TtsStreamListener
    ): Int {
        synchronized(stateLock) {
            if (isPlaybackActive()) {
                TtsLogger.logDebug("TtsPlaybackCoordinator block stream tts: normalTaskId=$normalTaskId")
                // Returned in place of the id that StreamTtsController.start would give.
                return STREAM_PLAY_BLOCKED
            }
            return StreamTtsController.start(text, isAppend, sessionId, uid, listener)
        }
    }

    private fun isPlaybackActive(): Boolean {
        // The engine's playing state counts too, so speech started without onNormalTaskStart still
        // blocks streams.
        return normalTaskId != NO_NORMAL_TASK_ID || TtsPlayer.isSpeaking()
    }
}
