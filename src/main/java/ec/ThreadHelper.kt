package ec

import android.os.Handler
import android.os.Looper
import java.util.concurrent.TimeUnit

/**
 * Runs delayed work of the web pages on the main thread, where their views live.
 */
enum class ThreadHelper {
    Instance;

    /**
     * Created on the first schedule call.
     */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun schedule(task: Runnable, delay: Long, unit: TimeUnit) {
        // The delay is given in milliseconds; 2 SECONDS posts after 2000 ms.
        mainHandler.postDelayed(task, unit.toMillis(delay))
    }
}
