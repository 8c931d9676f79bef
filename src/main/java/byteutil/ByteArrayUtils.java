package byteutil;

import java.util.Arrays;
import java.util.List;

public class ByteArrayUtils {

    /**
     * Bytes from start, at most length of them (fewer at the end of data); null for a null array
     * or a start outside it.
     */
    public static byte[] subBytes(byte[] data, int start, int length) {
        // A start equal to data.length is allowed and gives an empty array.
        if (data == null || start < 0 || start > data.length || length < 0) {
            return null;
        }
        // The end is clipped to the data. Example: 10 bytes, start 8, length 5 gives bytes 8 and
        // 9.
        return Arrays.copyOfRange(data, start, Math.min(data.length, start + length));
    }

    /**
     * Neither array may be null; the result is first's bytes followed by second's.
     */
    public static byte[] concat(byte[] first, byte[] second) {
        byte[] out = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, out, first.length, second.length);
        return out;
    }

    /**
     * All arrays of the list one after the other; null for a null list.
     */
    public static byte[] combine(List<byte[]> parts) {
        if (parts == null) {
            return null;
        }
        byte[] out = new byte[0];
        for (byte[] part : parts) {
            // Null entries are skipped; an empty list gives an empty array.
            if (part != null) {
                out = concat(out, part);
            }
        }
        return out;
    }
}
