/*
 * Encrypts a byte array with an RSA public key and PKCS#1 v1.5 padding, using the embedded
 * PUBLIC_ASR_KEY unless another key string is given.
 */
package vg;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public abstract class RsaEncryptor {

    public static String PUBLIC_ASR_KEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA9Xqxi4PDzt2ocKdCry9nPNDtcTzWUzx5M+lIY7iIdkm0qPg8XSdI4T5O77xEzz3iI0flbmjRLTFFGvcRtQYnR5O9vyjR9s1JBmYwQt1Ccrg+YhrOFJ5GLVxPOBjIJzEs/IR1CLdKQ/cqrEVJbZTN9W7mTJKEdNuqkzhJzVAgGAJshjOcZUD78b1qxejRofceaO4TftuxYT6LnIrirgc3m4hDUbdkXr6GlnbJWgNqFl5RbzA/yxerq6jd/WUjibiJi8PuSWZepXZMwPbw7fC2wT6bWXsfROrQXg7Mf9Iw+/2x8xHXZgviAQTI8T4v0zdseT8/O1dSMGfUUsR1Wb4OpwIDAQAB";

    public static byte[] encrypt(byte[] data) throws Exception {
        return encryptWithKey(data, PUBLIC_ASR_KEY);
    }

    /**
     * The key string is Base64 decoded into X.509 SubjectPublicKeyInfo bytes and rebuilt on each
     * call. A single doFinal means data longer than the key's modulus size minus 11 bytes throws
     * rather than being split.
     */
    public static byte[] encryptWithKey(byte[] data, String rsaKey) throws Exception {
        byte[] keyBytes = Base64Utils.decode(rsaKey);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        X509EncodedKeySpec x509KeySpec  = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance(ALGORITHM);
        PublicKey publicKey = keyFactory.generatePublic(x509KeySpec);
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }

    public static final String ALGORITHM = "RSA";
}
