package ph

import android.app.Activity
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells the registered callbacks when a state detection succeeds; a callback waits for one success
 * and is then dropped.
 */
class DetectManager private constructor() {

    /**
     * Copy-on-write so registering during a notification does not disturb it.
     */
    private val callbacks = CopyOnWriteArrayList<DetectListener.Callback>()

    fun addListener(callback: DetectListener.Callback) {
        callbacks.add(callback)
    }

    fun notifySuccess(activity: Activity?) {
        // Snapshot and remove before calling, so a callback added during notification waits for
        // the next success.
        val done = callbacks.toList()
        callbacks.removeAll(done)
        done.forEach { it.onSuccess(activity) }
    }

    companion object {
        private val INSTANCE = DetectManager()

        @JvmStatic
        fun getInstance(): DetectManager = INSTANCE
    }
}
