package utils;

/**
 * Text forms for request parameters.
 */
public final class StringUtil {

    /** Null becomes "", other text is trimmed. */
    public static String normalize(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Header values may hold only visible ASCII and tabs; other characters are percent-encoded as
     * UTF-8.
     */
    public static String toHeaderValue(String value) {
        StringBuilder sb = new StringBuilder();
        // Works on UTF-8 bytes, so "é" becomes "%C3%A9" and each byte is judged on its own.
        for (byte b : value.getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c == '\t' || (c >= 0x20 && c < 0x7f)) {
                sb.append((char) c);
            } else {
                // DEL (0x7f) and every control byte except tab are encoded, as upper-case hex.
                sb.append('%').append(String.format("%02X", c));
            }
        }
        return sb.toString();
    }
}
