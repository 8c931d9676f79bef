package byteutil;

public class ByteConvert {

    public static int toUnsigned(byte b) {
        // Masks off sign extension: byte -1 gives 255.
        return b & 0xFF;
    }

    /**
     * Big-endian: the lowest byte is at index 3.
     */
    public static byte[] intToBytes(int value) {
        // Example: 0x01020304 gives 01 02 03 04.
        return new byte[]{(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value};
    }
}
