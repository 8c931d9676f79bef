package jalnovel

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The voice-collect recorder's state: whether it records, and the work waiting for it to finish.
 */
object JalnoVelAudioRecorder {

    @Volatile
    private var recording = false
    private val finishActions = CopyOnWriteArrayList<() -> Unit>()

    @JvmStatic
    fun isRecording(): Boolean = recording

    @JvmStatic
    fun doOnFinish(action: () -> Unit) {
        finishActions.add(action)
    }

    /** A change to not recording runs and drops the waiting work. */
    @JvmStatic
    fun setRecording(value: Boolean) {
        recording = value
        if (!value) {
            val actions = ArrayList(finishActions)
            finishActions.clear()
            actions.forEach { it() }
        }
    }
}
