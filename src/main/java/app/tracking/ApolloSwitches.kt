/*
 * Reads feature switches and experiment parameters from the Apollo SDK, fetching the toggle on
 * every call and holding no state.
 */
package app.tracking

import com.didichuxing.apollo.sdk.Apollo
import org.json.JSONObject

object ApolloSwitches {

    fun isEnabled(switchKey: String): Boolean {
        return Apollo.getToggle(switchKey).allow() // 开关是否开启
    }

    fun <T: Any> getParamOrDefault(switchKey: String, key: String, defaultValue: T): T {
        val toggle = Apollo.getToggle(switchKey)
        val params = toggle.getExperiment()
        // With no experiment attached, the caller's default is returned unchanged.
        if (params != null) {
            return params.getParam(key, defaultValue)
        }
        return defaultValue
    }

    fun getParams(apolloKey: String?): JSONObject? {
        val toggle = Apollo.getToggle(apolloKey)
        // No experiment yields an empty object, but a missing "params" entry yields null.
        val exp = toggle.getExperiment() ?: return JSONObject()
        return exp.toJsonObject().optJSONObject("params")
    }

    /**
     * True when the switch is on, so its config applies.
     */
    fun hasKey(switchKey: String): Boolean = Apollo.getToggle(switchKey).allow()
}
