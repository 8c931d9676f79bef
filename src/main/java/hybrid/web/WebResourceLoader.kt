package hybrid.web

import java.security.MessageDigest

/**
 * The cache key of a resource URL: the MD5 of the URL as 32 lower-case hex digits.
 */
object WebResourceLoader {
    @JvmStatic
    fun load(url: String): String? = try {
        // UTF-8 fixes the bytes; the mask keeps each byte to two hex digits.
        MessageDigest.getInstance("MD5").digest(url.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xFF) }
    } catch (e: Exception) {
        null
    }
}
