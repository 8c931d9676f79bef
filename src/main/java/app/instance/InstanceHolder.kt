package app.instance

import contract.Singleton
import markers.Marker

/**
 * Holds a single shared instance that is only reachable through [INSTANCE].
 */
class InstanceHolder private constructor() : Singleton {
    /**
     * Companion object initialization runs once on first access, so INSTANCE is created once per
     * class loader.
     */
    companion object {
        /**
         * JvmStatic also exposes a static getter, so Java callers skip the Companion reference.
         */
        @Marker
        @JvmStatic
        val INSTANCE: InstanceHolder = InstanceHolder()
    }
}
