package hybrid.web

/**
 * URL checks of the hybrid pages.
 */
object UrlUtils {
    /**
     * True for http and https URLs, whatever their case.
     */
    @JvmStatic
    fun isWebUrl(url: String?): Boolean =
        url != null && (url.startsWith("http://", true) || url.startsWith("https://", true))
}
