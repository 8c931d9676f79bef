/*
 * Takes the text after the first "?", splits it on "&", URL-decodes each side of every pair as
 * UTF-8, and collects keys and values separately; an empty url gives two empty strings, and any
 * other url gives at least "&" in each.
 */
package urlquery

import android.text.TextUtils
import java.net.URLDecoder

// Returns the decoded query keys and values, each as "&"-joined text starting with "&"
fun splitQueryParams(url: String): Array<String> {
    val splitQueryArrays = arrayOf("", "")
    if (TextUtils.isEmpty(url)) {
        return splitQueryArrays
    }
    val keys = StringBuilder("&")
    val values = StringBuilder("&")
    val queryStart = url.indexOf("?")
    if (queryStart >= 0) {
        if (url.length > queryStart + 1) {
            val query = url.substring(queryStart + 1)
            val parts = query.split(Regex("&"))
            for (part in parts) {
                // key=value
                val index = part.indexOf("=")
                // Parts without "=" or with an empty value are skipped entirely, so "a=&b=2" gives
                // keys "&b&" and values "&2&".
                if (index >= 0 && part.length > index + 1) {
                    // Key and value are decoded in separate try blocks, so a decode failure on one
                    // side drops only that side and the two lists can fall out of step.
                    try {
                        val key = part.substring(0, index)
                        val decodeKey = URLDecoder.decode(key, "UTF-8")
                        if (!TextUtils.isEmpty(decodeKey)) {
                            keys.append(decodeKey).append("&")
                        }
                    } catch (ignored: Throwable) {
                    }
                    try {
                        val value = part.substring(index + 1)
                        val decodeValue = URLDecoder.decode(value, "UTF-8")
                        if (!TextUtils.isEmpty(decodeValue)) {
                            values.append(decodeValue).append("&")
                        }
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
    }
    splitQueryArrays[0] = keys.toString()
    splitQueryArrays[1] = values.toString()
    return splitQueryArrays
}
