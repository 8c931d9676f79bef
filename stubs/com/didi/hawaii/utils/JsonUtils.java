// Stand-in for the vendor map SDK's JSON helpers: a missing or mistyped key gives 0 or null.
package com.didi.hawaii.utils;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtils {
    public static int getInt(JSONObject json, String key) {
        return json.optInt(key, 0);
    }

    public static double getDouble(JSONObject json, String key) {
        return json.optDouble(key, 0);
    }

    public static JSONArray getJSONArray(JSONObject json, String key) {
        return json.optJSONArray(key);
    }
}
