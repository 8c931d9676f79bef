package app.push.listener

/**
 * State of the push connection: its session and the session's info.
 */
open class PushState {
    /**
     * The session is null until one exists, and its info may be null as well.
     */
    @JvmField
    var session: Session? = null

    class Session {
        @JvmField
        var info: Info? = null
    }

    class Info {
        /** Server texts of the link notification for offline, connected and connecting. */
        @JvmField
        var offlineContent: String? = null

        @JvmField
        var connectedContent: String? = null

        @JvmField
        var connectingContent: String? = null
    }
}
