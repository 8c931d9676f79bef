/*
 * Holds one process-wide manager, made on first request from the application context. Its common
 * cache keeps the address-change listeners in a copy-on-write list, so a loop over them sees a
 * snapshot while others add or remove.
 */
package gf0

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's POI caches; commonPoiCache holds the listeners of the home/company addresses.
 */
class PoiManager private constructor(val context: Context) {

    val commonPoiCache = CommonPoiCache()

    class CommonPoiCache {
        val listeners = CopyOnWriteArrayList<PoiChangeListener>()

        fun addListener(listener: PoiChangeListener?) {
            // Null is ignored, and each listener is kept only once.
            if (listener != null && !listeners.contains(listener)) {
                listeners.add(listener)
            }
        }

        fun removeListener(listener: PoiChangeListener?) {
            listeners.remove(listener)
        }
    }

    companion object {
        @Volatile
        private var instance: PoiManager? = null

        @JvmStatic
        fun getInstance(context: Context): PoiManager =
            instance ?: synchronized(this) {
                // Checked again under the lock, so a thread that waited reuses the first instance.
                instance ?: PoiManager(context.applicationContext).also { instance = it }
            }
    }
}
