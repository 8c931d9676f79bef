package app.net.http;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * Encodes a request body for the form-encoded transport.
 */
public final class RequestEncoder {
    public static String encode(String body) throws UnsupportedEncodingException {
        // Form encoding turns spaces into "+", not "%20", and percent-encodes the UTF-8 bytes.
        return URLEncoder.encode(body, "UTF-8");
    }
}
