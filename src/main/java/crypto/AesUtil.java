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
        String stmp = "";
        for (int n = 0; n < bytes.length; n++) {
            // Masking keeps negative bytes positive, e.g. -1 gives "ff", not "ffffffff".
            stmp = Integer.toHexString(bytes[n] & 0xFF);
            // A single digit gets a leading zero, so 0x0A becomes "0A".
            if (stmp.length() == 1) {
                hex = hex + "0" + stmp;
            } else {
                hex = hex + stmp;
            }
        }
        hex = hex.toUpperCase();
        return hex;
    }

    public static byte[] encryptBytes(byte[] content, String key)
            throws Exception {
        // "AES" alone leaves mode and padding to the provider's defaults, so decryption must
        // resolve the same ones.
        final Cipher c = Cipher.getInstance(ALGORITHM);
        // The key's UTF-8 bytes must number 16, 24 or 32, or init throws; the key is not hashed or
        // padded.
        final SecretKeySpec keySpec = new SecretKeySpec(key.getBytes("UTF-8"),
                ALGORITHM);
        c.init(Cipher.ENCRYPT_MODE, keySpec);
        return c.doFinal(content);
    }

    public static final String decrypt(String content, String key) throws Exception {
        return new String(decryptBytes(hexToBytes(content.getBytes("UTF-8")), key));
    }

    public static byte[] decryptBytes(byte[] arg, String sKey) throws Exception {
        final Cipher c = Cipher.getInstance(ALGORITHM);
        final SecretKeySpec keySpec = new SecretKeySpec(sKey.getBytes("UTF-8"),
                ALGORITHM);
        c.init(Cipher.DECRYPT_MODE, keySpec);
        return c.doFinal(arg);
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
            // The cast wraps values above 127, e.g. "FF" gives 255, then -1.
            dest[i / 2] = (byte) Integer.parseInt(temp, 16);
        }

        return dest;
    }

}
