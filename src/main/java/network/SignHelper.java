package network;

import android.text.TextUtils;

import com.didi.drivingrecorder.net.http.SignCreator;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.net.http.ApiConfig;

/**
 * Builds request signatures. The signed pairs are the query pairs the interceptor adds (ts, and
 * detectId where used), the top-level fields of the SignParam JSON and, where given, the request
 * body; SignCreator signs them with the online flag and src.
 */
public class SignHelper {

    /** The "SignParam=..." path segment that ApiClient put into the URL, or "" when there is none. */
    public static String extractSignParam(String url) {
        if (url == null) {
            return "";
        }
        // Takes the first occurrence of the marker anywhere in the url.
        int start = url.indexOf(ApiConfig.SIGN_PARAM);
        if (start < 0) {
            return "";
        }
        int end = url.length();
        // The segment ends at the next "/" or "?", whichever comes first, else at the end:
        // ".../<marker>abc/next?q" gives "<marker>abc".
        int slash = url.indexOf('/', start);
        int query = url.indexOf('?', start);
        if (slash >= 0) {
            end = slash;
        }
        if (query >= 0 && query < end) {
            end = query;
        }
        return url.substring(start, end);
    }

    public static String buildSign(String queryParams, String signParams, boolean isOnline, String src) {
        // Same as buildSignWithRequest without a body, so no "body" pair is signed.
        return buildSignWithRequest(queryParams, signParams, null, isOnline, src);
    }

    public static String buildSignWithRequest(String queryParams, String signParams, String body,
                                              boolean isOnline, String src) {
        List<String[]> pairs = new ArrayList<>();
        // queryParams must not be null. Only the first "=" splits, so "a=b=c" gives name a and
        // value "b=c".
        for (String pair : queryParams.split("&")) {
            int eq = pair.indexOf('=');
            // Pairs with no name, such as "=x" or a bare "flag", are left out.
            if (eq > 0) {
                pairs.add(new String[]{pair.substring(0, eq), pair.substring(eq + 1)});
            }
        }
        if (!TextUtils.isEmpty(signParams)) {
            try {
                JSONObject json = new JSONObject(signParams);
                Iterator<String> keys = json.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    // Null JSON fields are left out rather than signed as the text "null".
                    if (!json.isNull(key)) {
                        // Nested objects and arrays are signed as their JSON text.
                        pairs.add(new String[]{key, String.valueOf(json.get(key))});
                    }
                }
            } catch (JSONException e) {
                // not JSON: signed as one value
                pairs.add(new String[]{"SignParam", signParams});
            }
        }
        if (!TextUtils.isEmpty(body)) {
            // The whole body is signed as a single pair; a null or empty body adds nothing.
            pairs.add(new String[]{"body", body});
        }
        return SignCreator.createSign(pairs.toArray(new String[0][]), isOnline, src);
    }

    /** MD5 of the parameter text, as upper-case hex. */
    public static String rawSign(String signParams) {
        try {
            // UTF-8 is fixed so the digest does not depend on the platform's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(signParams.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte is formatted as unsigned and padded to two digits, so -1 gives "FF"
                // and the result is always 32 characters.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
