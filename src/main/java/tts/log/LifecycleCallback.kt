package tts.log

/**
 * 单个 TTS 任务的生命周期回调（引擎按任务 id 上报）
 */
interface LifecycleCallback {
    /**
     * Each call carries the task id, so one callback can serve several tasks.
     */
    fun onStart(taskId: Int)
    fun onProgress(taskId: Int, bytes: ByteArray, size: Int)
    fun onFinish(taskId: Int)
    fun onCancel(taskId: Int)
    fun onError(taskId: Int)
}
