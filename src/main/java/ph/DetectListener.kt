package ph

import android.app.Activity

/**
 * Listener of a state detection run.
 */
interface DetectListener {

    interface Callback {
        /**
         * Called when a detection run starts; the activity may be null.
         */
        fun onStart(activity: Activity?)
        fun onSuccess(activity: Activity?)
    }
}
