package cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory data of the signed-in session; released whenever the login state changes.
 */
public final class LoginDataCache {

    private static final Map<String, Object> DATA = new ConcurrentHashMap<>();

    public static void release() {
        DATA.clear();
    }
}
