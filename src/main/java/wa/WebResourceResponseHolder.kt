/*
 * Wraps a possibly null WebView resource response as a ResourceResponse and passes each getter and
 * setter straight through to it. With a null response the getters give null, statusCode gives -1
 * and the setters do nothing.
 */
package wa

import android.os.Build
import android.webkit.WebResourceResponse
import androidx.annotation.RequiresApi
import java.io.InputStream
import web.request.ResourceResponse

class WebResourceResponseHolder(private val response: WebResourceResponse?) :
    ResourceResponse {
    override val mimeType: String?
        get() = response?.mimeType

    override val encoding: String?
        get() = response?.encoding
    override val responseHeaders: Map<String, String>?
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        get() = response?.responseHeaders
    override val reasonPhrase: String?
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        get() = response?.reasonPhrase
    override val statusCode: Int
        /**
         * Gives -1 when there is no response, since statusCode needs a non-null Int.
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        get() = response?.statusCode ?: -1
    override val data: InputStream?
        get() = response?.data
    /**
     * Gives the wrapped platform response itself, or null when there is none.
     */
    override val extra: Any?
        get() = response

    override fun setData(data: InputStream?) {
        response?.setData(data)
    }

    override fun setMimeType(mimeType: String?) {
        response?.setMimeType(mimeType)
    }

    override fun setEncoding(encoding: String?) {
        response?.setEncoding(encoding)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setResponseHeaders(headers: Map<String, String>?) {
        response?.setResponseHeaders(headers)
    }

    /**
     * The status code and reason phrase are always set together in one call to the response.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun setStatusCodeAndReasonPhrase(statusCode: Int, reasonPhrase: String) {
        response?.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase)
    }

}
