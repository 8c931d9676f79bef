/*
 * Encrypts text with AES into an upper-case hex string and reverses it: encrypt passes the UTF-8
 * text to encryptBytes and then bytesToHex, and decrypt parses hex with hexToBytes before
 * decryptBytes. Both directions take the key string's UTF-8 bytes directly as the AES key.
 */
package crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    public static final String ALGORITHM = "AES";

    public static final String encrypt(String content, String key) throws Exception {
        return bytesToHex(encryptBytes(content.getBytes("UTF-8"), key));
    }

    /**
     * Converts bytes to an upper-case hex string, two digits per byte.
     */
    public static String bytesToHex(byte[] bytes) {
        String hex = "";
        String byteHex = "";
        for (int n = 0; n < bytes.length; n++) {
            // Masking with 0xFF stops negative bytes from sign-extending, so -1 gives ff rather
            // than ffffffff.
            byteHex = Integer.toHexString(bytes[n] & 0xFF);
            if (byteHex.length() == 1) {
                // A byte below 16, such as 10, yields the single digit a, so a zero is prepended
                // to keep two digits per byte.
                hex = hex + "0" + byteHex;
            } else {
                hex = hex + byteHex;
            }
        }
        hex = hex.toUpperCase();
        return hex;
    }

    public static byte[] encryptBytes(byte[] content, String key)
            throws Exception {
        final Cipher cipher = Cipher.getInstance(ALGORITHM);
        // The key's UTF-8 length must be one AES accepts, such as 16 bytes, or init throws.
        final SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"),
                ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return cipher.doFinal(content);
    }

    public static final String decrypt(String content, String key) throws Exception {
        return new String(decryptBytes(hexToBytes(content.getBytes("UTF-8")), key));
    }

    public static byte[] decryptBytes(byte[] content, String key) throws Exception {
        final Cipher cipher = Cipher.getInstance(ALGORITHM);
        final SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"),
                ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(content);
    }

    public static void main(String args[]) {

    }

    /**
     * Parses hex digits given as bytes, two digits per output byte.
     */
    public static byte[] hexToBytes(byte[] src) {

        if ((src.length % 2) != 0) {
            throw new IllegalArgumentException("长度不是偶数");
        }

        byte[] dest = new byte[src.length / 2];

        String temp = null;

        for (int i = 0; i < src.length; i += 2) {
            temp = new String(src, i, 2);
            // The two bytes are read as text, so "FF" parses to 255, which the cast stores as -1.
            dest[i / 2] = (byte) Integer.parseInt(temp, 16);
        }

        return dest;
    }

}
