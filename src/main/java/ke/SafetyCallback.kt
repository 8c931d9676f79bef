package ke

import org.json.JSONObject

/**
 * What the safety SDK hands back to the app: a page to open, or a JSON payload.
 */
interface SafetyCallback {
    fun onUrlReceived(url: String)
    fun onJsonReceived(jsonObject: JSONObject)
}
