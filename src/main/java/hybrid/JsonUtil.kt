/*
 * Copies a JSON object's top-level entries into a new object with one extra entry added, and
 * renders an object as text. A null source yields only the extra entry, and any exception makes
 * the copy return null.
 */
package hybrid

import kotlin.jvm.JvmStatic
import org.json.JSONObject

class JsonUtil {

    companion object {

        @JvmStatic
        fun copyFrom(src: JSONObject?, extras: Pair<String, Any?>): JSONObject? {
            try {
                val dest = JSONObject()
                val keys = src?.keys()
                if (keys != null) {
                    while (keys.hasNext()) {
                        val key = keys.next()
                        dest.put(key, src?.opt(key))
                    }
                }
                // Put last, so the extra value overrides a copied key with the same name; a null
                // value removes that key instead.
                dest.put(extras.first, extras.second)
                return dest
            } catch (e: Throwable) {
                return null
            }
        }

        @JvmStatic
        fun toJsonString(json: JSONObject?): String? {
            return json?.toString()
        }
    }
}
