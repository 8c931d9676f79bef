package cache;

/**
 * In-memory data of the signed-in session; released whenever the login state changes. Nothing in
 * the app keeps such data yet, so there is nothing to release.
 */
public final class LoginDataCache {

    /**
     * Has no effect; callers may call it on every login change.
     */
    public static void release() {
    }
}
