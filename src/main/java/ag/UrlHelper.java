package ag;

/**
 * URL helpers of the safety SDK.
 */
public final class UrlHelper {

    private UrlHelper() {
    }

    /** The URL with a trailing '/', so endpoints can be appended; null and "" stay as they are. */
    public static String normalize(String url) {
        if (url == null || url.isEmpty() || url.endsWith("/")) {
            return url;
        }
        // Example: "a/b" becomes "a/b/", and "a/b/" is returned unchanged.
        return url + "/";
    }
}
