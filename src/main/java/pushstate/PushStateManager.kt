package pushstate

import app.push.listener.PushState

/**
 * Holds the latest push state (its session and the texts the server sent for the link states).
 */
class PushStateManager private constructor() {

    /**
     * Volatile so a state set on one thread is seen by readers on others.
     */
    @Volatile
    var state: PushState? = null

    companion object {
        private val INSTANCE = PushStateManager()

        @JvmStatic
        fun getInstance(): PushStateManager = INSTANCE
    }
}
