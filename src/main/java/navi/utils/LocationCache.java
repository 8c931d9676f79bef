package navi.utils;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers, per location provider, the last thing recorded for it (whether its fix was fresh).
 */
public class LocationCache {
    public static final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public static void put(String key, String value) {
        // Null keys or values are dropped, as ConcurrentHashMap rejects null; get with a null key
        // returns null.
        if (key != null && value != null) {
            values.put(key, value);
        }
    }

    public static String get(String key) {
        return key == null ? null : values.get(key);
    }
}
