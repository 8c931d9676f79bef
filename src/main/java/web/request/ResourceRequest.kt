package web.request

import android.net.Uri

/**
 * A resource request of a web view.
 */
interface ResourceRequest {
    /**
     * Every member except isForMainFrame may be null, as with a null platform request.
     */
    val url: Uri?
    val method: String?
    val headers: Map<String, String>?
    val isForMainFrame: Boolean
}
