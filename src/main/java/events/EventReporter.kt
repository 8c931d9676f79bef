package events

import com.didichuxing.omega.sdk.Omega

/**
 * Reports the state and data of the loaded-class coverage as one analytics event.
 */
object EventReporter {
    const val EVENT_ID = "tech_jvmti_coverage"

    @JvmStatic
    fun report(attrs: Map<String, Any>) {
        // Every report goes under the same event id.
        Omega.trackEvent(EVENT_ID, attrs)
    }

    @JvmStatic
    fun report(attrs: List<Pair<String, Any>>) {
        // When keys repeat, toMap keeps the last pair.
        report(attrs.toMap())
    }
}
