package util;

import com.google.gson.Gson;

/**
 * JSON to model objects through Gson; malformed JSON throws.
 */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        // Null or empty JSON yields null rather than throwing.
        return GSON.fromJson(json, type);
    }
}
