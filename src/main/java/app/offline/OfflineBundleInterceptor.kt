/*
 * Serves web requests from offline packages on disk. When the disk cache is enabled, the request
 * URL is reduced to a lookup path and passed to OfflinePkgMgr. A returned stream is read fully
 * into an InterceptResponse tagged with an offline source header. A miss, an empty URL or a
 * disabled cache falls through to the next interceptor via chain.proceed. Both paths record a hit
 * flag and the elapsed time in the request's cacheStats.
 */
package app.offline

import com.didichuxing.pkg.download.OfflinePkgMgr
import hybrid.web.MimeTypes
import ic.Logger
import web.resource.WebResourceInterceptor
import web.intercept.InterceptResponse
import java.io.InputStream
import java.net.URLDecoder

class OfflineBundleInterceptor : WebResourceInterceptor {

    private val TAG = "OfflineBundleInterceptor"

    override fun intercept(chain: WebResourceInterceptor.Chain): InterceptResponse? {
        val request = chain.request()
        val startTime = System.currentTimeMillis()
        val url = request.url?.toString() ?: ""
        var stream: InputStream? = null

        if (url.isNotEmpty() && DiskCacheManager.isEnabled()) {
            // Malformed percent-escapes make decode throw IllegalArgumentException, so the raw URL
            // is kept.
            val decodeUrl = try { URLDecoder.decode(url, "UTF-8") } catch (e: IllegalArgumentException) { url }
            val urlIndex = decodeUrl.indexOf("?")
            var path = url

            // Only with a query string does the path become the decoded URL cut before the first
            // '?', so a/b.js?v=2 gives a/b.js.
            if (urlIndex != -1) {
                path = decodeUrl.substring(0, urlIndex)
            }
            stream = OfflinePkgMgr.get().getPkgOffline(path)
            Logger.logWithTag(TAG, "try get Offline bundle path:$path")
        } else {
            Logger.logWithTag(TAG, "url is empty or OfflineBundle is not init")
        }
        stream?.let {
            val response = InterceptResponse()
            response.encoding = "UTF-8"
            val type = MimeTypes.getMimeType(url)
            Logger.logWithTag(TAG, "request url mimeType is $type")
            response.mimeType = type
            // use closes the stream after the whole file is read into memory.
            val bytes = it.use { s -> s.readBytes() }
            response.data = bytes
            response.statusCode = 1
            val headers = HashMap<String, String>()
            headers["fusion_source"] = "offline"

            // CORS 需要
            headers["Access-Control-Allow-Origin"] = "*"
            response.headers = headers
            Logger.logWithTag(TAG, "offline bundle hit  $url")
            request.cacheStats?.cacheHit = 1
            request.cacheStats?.duration = System.currentTimeMillis() - startTime
            return response
        }
        request.cacheStats?.cacheHit = 0
        request.cacheStats?.duration = System.currentTimeMillis() - startTime
        return chain.proceed(request)
    }
}
