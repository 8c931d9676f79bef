/*
 * Feeds streamed AI reply text to the TTS engine as one streaming task per round, and reports
 * playback state through onPlayingChanged. handleStreamText starts the task with the first
 * fragment. Later fragments are buffered until the engine calls onTtsPlayStart, and after that
 * they are appended directly. finishStreamTts flushes the buffer and ends the task. Engine
 * callbacks run on the state thread and are ignored unless their taskId matches currentTaskId.
 * Once a round is interrupted, incoming text is dropped until reset() clears the flag.
 */
package com.didi.sdk.business.core.ai_assistant.tts

import com.didi.sdk.business.api.LogHelper2
import com.didi.sdk.business.api.SessionInfoProvider
import com.didi.sdk.business.api.TtsCallbacks
import com.didi.sdk.business.api.TtsManager
import com.didi.sdk.tools.utils.Schedulers

/**
 * AI助手流式 TTS 播报控制器
 *
 * 功能：
 * 1. 接收流式文本，播报开始前先缓存
 * 2. 通过 TtsManager 实时播报 AI 回复
 * 3. 支持开关状态持久化和运行时切换
 *
 * 线程：TTS 回调和播放状态通知切换到 Schedulers 状态线程执行
 */
class AIAssistantTtsController(
    private val onPlayingChanged: (Boolean) -> Unit
) {

    companion object {
        private const val TAG = "AIAssistantTtsController"
        // 无效任务ID - TTS 待机状态
        private const val INVALID_TASK_ID = -1
    }

    /**
     * Read from the stored preference at construction; updateEnabled is the only place that writes
     * it back.
     */
    private var enabled = AIAssistantTtsPreference.loadEnabled()
    // 当前流式 TTS 任务 ID，空闲时为 INVALID_TASK_ID
    private var currentTaskId = INVALID_TASK_ID
    // 当前轮次是否已启动流式 TTS
    private var startedInCurrentRound = false
    // 当前轮次是否已被中断
    private var interruptedInCurrentRound = false
    // TTS引擎是否正在播放
    private var playing = false
    // 播放开始后是否可直接向引擎追加文本
    private var appendReady = false
    // 播放开始前暂存的流式文本
    private val pendingAppendText = StringBuilder()

    /**
     * The taskId check in each callback stops late events from a stopped or finished task from
     * changing the state of a newer task.
     */
    private val streamListener = object : TtsCallbacks.StreamListener {
        override fun onTtsPlayStart(taskId: Int) {
            Schedulers.runOnStateThread {
                if (taskId != currentTaskId) return@runOnStateThread
                // appendReady is set before the flush, and both happen together on the state
                // thread, so buffered text goes out first and order is kept. For example, "A"
                // starts the task, then "B" and "C" arrive before play start: "BC" is sent as one
                // append, and later fragments go out one by one.
                appendReady = true
                flushPendingText(taskId)
                LogHelper2.getLogger().info(TAG, "onTtsPlayStart")
                playing = true
                notifyPlayingChanged()
            }
        }
        override fun onTtsPlayInterrupt(taskId: Int) {
            Schedulers.runOnStateThread {
                if (taskId != currentTaskId) return@runOnStateThread
                LogHelper2.getLogger().info(TAG, "onTtsPlayInterrupt")
                // The engine has already stopped this task, so stopStreamTts is not called; the
                // round is still marked interrupted and further text is dropped.
                interruptPlayback(false)
            }
        }

        // startedInCurrentRound becomes false but interruptedInCurrentRound is untouched, so a
        // later fragment in the same round starts a new task.
        override fun onTtsPlayComplete(taskId: Int) {
            Schedulers.runOnStateThread {
                if (taskId != currentTaskId) return@runOnStateThread
                LogHelper2.getLogger().info(TAG, "onTtsPlayComplete")
                pendingAppendText.setLength(0)
                appendReady = false
                startedInCurrentRound = false
                currentTaskId = INVALID_TASK_ID
                playing = false
                notifyPlayingChanged()
            }
        }

        override fun onTtsPlayError(taskId: Int) {
            Schedulers.runOnStateThread {
                if (taskId != currentTaskId) return@runOnStateThread
                LogHelper2.getLogger().info(TAG, "onTtsPlayError")
                // Unlike an interrupt, an error does not mark the round interrupted, so the next
                // fragment may try to start again.
                resetRound()
            }
        }
    }

    fun isEnabled(): Boolean = enabled

    /** 发送剩余缓存文本并结束当前流式 TTS */
    fun finishStreamTts() {
        val taskId = currentTaskId
        // currentTaskId is kept after endStreamTts; it is cleared by the completion callback or by
        // reset().
        if (taskId == INVALID_TASK_ID || !startedInCurrentRound) return
        flushPendingText(taskId)
        LogHelper2.getLogger().info(TAG, "finishStreamTts")
        TtsManager.getInstance().endStreamTts(taskId)
    }

    /** 更新并持久化播报开关，关闭时停止播放 */
    fun updateEnabled(newEnabled: Boolean) {
        // Setting the same value does not save or notify.
        if (enabled == newEnabled) return
        enabled = newEnabled
        AIAssistantTtsPreference.saveEnabled(newEnabled)
        // Stopping marks the round interrupted, so text arriving after re-enabling is dropped
        // until reset().
        if (!newEnabled) stopPlayback()
        notifyPlayingChanged()
    }

    /** 停止播放并取消当前任务 */
    fun stopPlayback() {
        LogHelper2.getLogger().info(TAG, "stop")
        // true also cancels the task inside the engine.
        interruptPlayback(true)
    }

    /** 复位本轮状态并通知播放状态变更 */
    private fun resetRound() {
        pendingAppendText.setLength(0)
        appendReady = false
        startedInCurrentRound = false
        currentTaskId = INVALID_TASK_ID
        playing = false
        notifyPlayingChanged()
    }

    /** 释放：停止播放 */
    fun release() {
        LogHelper2.getLogger().info(TAG, "release")
        stopPlayback()
    }

    /** Executes a block on the shared state thread. */
    private inline fun executeOnStateThread(crossinline action: () -> Unit) {
        Schedulers.runOnStateThread { action() }
    }

    /** 处理 AI 助手流式输出的文本片段 */
    fun handleStreamText(text: String?, sessionId: String?) {
        if (text == null || text.isBlank()) return
        if (!enabled) return
        // 当前轮次已被中断
        if (interruptedInCurrentRound) return
        if (!startedInCurrentRound && TtsManager.getInstance().isBusy())
        {
            handleStreamBlocked()
            return
        }
        if (startedInCurrentRound) {
            val taskId = currentTaskId
            if (taskId == INVALID_TASK_ID) return
            if (!appendReady) {
                pendingAppendText.append(text)
            } else {
                sendStreamDelta(taskId, text)
            }
            return
        }
        // Null session ids are passed as empty strings.
        val taskId = TtsManager.getInstance().startStreamTts(
            text,
            false, sessionId ?: "",
            SessionInfoProvider.getInstance().sessionId?:"",
            streamListener)
        // A positive id means the task was accepted; playing stays false until onTtsPlayStart.
        if (taskId > 0) {
            currentTaskId = taskId
            startedInCurrentRound = true
            appendReady = false
            playing = false
            return
        }
        // -2：流式任务被拒绝，按阻塞处理
        if (taskId == TtsManager.STREAM_PLAY_BLOCKED) {
            handleStreamBlocked()
            return
        }
        // Any other non-positive id resets without interrupting, so the next fragment retries the
        // start.
        LogHelper2.getLogger().info(TAG, "startStreamTtsFailed taskId=$taskId")
        resetRound()
    }

    /** 结束当前流式播报并为新一轮复位状态 */
    fun reset() {
        // Flushing and ending the task comes first, while currentTaskId is still valid. Clearing
        // the id afterwards makes the old task's completion callback be ignored, so playing is
        // cleared and reported here.
        finishStreamTts()
        interruptedInCurrentRound = false
        currentTaskId = INVALID_TASK_ID
        startedInCurrentRound = false
        appendReady = false
        pendingAppendText.setLength(0)
        if (playing) {
            playing = false
            notifyPlayingChanged()
        }
    }

    /** 中断当前轮次，必要时取消引擎中的任务 */
    private fun interruptPlayback(cancelCurrentTask: Boolean) {
        // The id is captured first because resetRound sets currentTaskId to INVALID_TASK_ID.
        val taskId = currentTaskId
        interruptedInCurrentRound = true
        resetRound()
        if (cancelCurrentTask && taskId != INVALID_TASK_ID) {
            TtsManager.getInstance().stopStreamTts(taskId)
        }
    }

    /** 流式 TTS 无法启动时中断本轮 */
    private fun handleStreamBlocked() {
        LogHelper2.getLogger().info(TAG, "streamTtsBlocked")
        interruptPlayback(false)
    }

    /** 向引擎追加流式文本 */
    private fun sendStreamDelta(taskId: Int, delta: String) {
        TtsManager.getInstance().appendStreamText(taskId, delta)
    }

    /** 将暂存文本送入引擎并清空缓存 */
    private fun flushPendingText(taskId: Int) {
        // An empty or whitespace-only buffer is not sent.
        if (pendingAppendText.isBlank()) return
        val text = pendingAppendText.toString()
        pendingAppendText.setLength(0)
        sendStreamDelta(taskId, text)
    }

    /** 在状态线程回调播放状态（开关开启且正在播放） */
    private fun notifyPlayingChanged() {
        // Always posted, even when already on the state thread; listeners receive false while the
        // switch is off, whatever the engine is doing.
        Schedulers.runOnStateThread { onPlayingChanged.invoke(enabled && playing) }
    }
}
