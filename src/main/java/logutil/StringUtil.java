package logutil;

/**
 * Text helpers of the logging library.
 */
public final class StringUtil {

    /**
     * Text longer than maxLength keeps its head and its last tailLength characters, joined by "..",
     * maxLength in all; for example "main-worker-thread-pool-7" with 20 and 4 gives
     * "main-worker-thr..ol-7".
     */
    public static String abbreviate(String text, int maxLength, int tailLength) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        // maxLength must exceed tailLength by at least 2, or a negative head makes substring
        // throw. Two characters go to "..", so the result is exactly maxLength long: with 20 and 4
        // the head is 14, giving "main-worker-th..ol-7".
        int head = maxLength - tailLength - 2;
        return text.substring(0, head) + ".." + text.substring(text.length() - tailLength);
    }
}
