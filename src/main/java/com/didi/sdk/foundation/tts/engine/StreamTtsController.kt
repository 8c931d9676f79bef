/*
 * Tracks stream TTS tasks by the id TtsManager returns, with every method synchronized on the
 * object. start records ids of zero or more. append reaches TtsManager only for a task that is
 * active and not blocked. finish sends endStreamTts unless the task was blocked, because a blocked
 * task has already been stopped. cancelAll stops every active task and clears both sets.
 */
package com.didi.sdk.foundation.tts.engine

import com.didi.sdk.business.api.TtsCallbacks
import com.didi.sdk.business.api.TtsManager
import tts.log.TtsLogger

/**
 * 流式 TTS 控制器：把流式任务交给 [TtsManager]，记下进行中的任务，供 [PlaybackCoordinator] 取消或堵塞。
 */
object StreamTtsController {

    private val activeTasks = LinkedHashSet<Int>()
    private val blockedTasks = HashSet<Int>()

    @Synchronized
    fun start(
        text: String?,
        isAppend: Boolean,
        sessionId: String?,
        uid: String?,
        listener: TtsCallbacks.StreamListener
    ): Int {
        val taskId = TtsManager.getInstance().startStreamTts(text ?: "", isAppend, sessionId, uid, listener)
        // A negative id means the start failed, so nothing is tracked; the id is still returned to
        // the caller.
        if (taskId >= 0) {
            activeTasks.add(taskId)
        }
        return taskId
    }

    @Synchronized
    fun append(taskId: Int, text: String?) {
        if (taskId in activeTasks && taskId !in blockedTasks) {
            TtsManager.getInstance().appendStreamText(taskId, text ?: "")
        }
    }

    @Synchronized
    fun finish(taskId: Int) {
        // For example, if task 5 was started and blocked, both removals succeed and endStreamTts
        // is skipped. A task that was never started, or already finished, also skips it.
        if (activeTasks.remove(taskId) && !blockedTasks.remove(taskId)) {
            TtsManager.getInstance().endStreamTts(taskId)
        }
    }

    /** 被普通播报堵塞的流式任务：停止播放，之后的 append / finish 不再生效 */
    @Synchronized
    fun block(taskId: Int) {
        // Only an active task that is not yet blocked is stopped, so repeating block for a task
        // does nothing.
        if (taskId in activeTasks && blockedTasks.add(taskId)) {
            TtsLogger.logDebug("StreamTtsController block: taskId=$taskId")
            TtsManager.getInstance().stopStreamTts(taskId)
        }
    }

    @Synchronized
    fun cancelAll() {
        activeTasks.forEach { TtsManager.getInstance().stopStreamTts(it) }
        activeTasks.clear()
        blockedTasks.clear()
    }
}
