/*
 * Holds the speech module's settings as a parameter map and a JSON object.
 */
package app.speech;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ConfigStore {
    public HashMap<String, Object> params = new HashMap<String, Object>();

    public JSONObject jsonConfig = new JSONObject();

    public int setParams(Map<String, Object> sdkParams) {
        // Clearing first makes setParams replace all earlier entries rather than merge with them.
        params.clear();
        params.putAll(sdkParams);
        return 0;
    }

    public Map<String, String> getParams() {
        // Returns a shallow copy, so callers cannot change the stored map through the result.
        return (Map<String, String>) params.clone();
    }

    public void setJsonConfig(JSONObject jsonConfig) {
        this.jsonConfig = jsonConfig;
    }

    public int putParam(String key, String value) {
        params.put(key, value);
        return 0;
    }

    public JSONObject getJsonConfig() {
        return jsonConfig;
    }
}
