/*
 * Finds a MIME type from a URL's path extension, first in a fixed web table and then in Android's
 * MimeTypeMap.
 */
package hybrid.web

import android.net.Uri
import android.webkit.MimeTypeMap
import java.util.Locale

/**
 * MIME type of a URL from the extension of its path; null when the extension is unknown.
 */
object MimeTypes {
    private val WEB_TYPES = mapOf(
        "html" to "text/html",
        "htm" to "text/html",
        "js" to "application/javascript",
        "mjs" to "application/javascript",
        "css" to "text/css",
        "json" to "application/json",
        "png" to "image/png",
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "gif" to "image/gif",
        "webp" to "image/webp",
        "svg" to "image/svg+xml",
        "ico" to "image/x-icon",
        "woff" to "font/woff",
        "woff2" to "font/woff2",
        "ttf" to "font/ttf",
        "mp4" to "video/mp4",
        "mp3" to "audio/mpeg"
    )

    @JvmStatic
    fun getMimeType(url: String?): String? {
        // Query and fragment are not part of the path, so a.js?v=2 still ends in js.
        val path = url?.let { Uri.parse(it).path } ?: return null
        val dot = path.lastIndexOf('.')
        // A dot before the last slash belongs to a directory name: in /v1.2/app the dot is at 3
        // and the slash at 5, so there is no extension.
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return null
        }
        // Lower-casing with the root locale makes PNG match png whatever the device locale is. A
        // trailing dot gives an empty extension.
        val ext = path.substring(dot + 1).lowercase(Locale.ROOT)
        return WEB_TYPES[ext] ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
    }
}
