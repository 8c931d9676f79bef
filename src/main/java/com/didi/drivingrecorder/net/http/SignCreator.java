/*
 * Produces request signatures: from native createSign, as a lowercased SignHelper.rawSign result,
 * or as an uppercase HmacSHA256 hex digest.
 */
package com.didi.drivingrecorder.net.http;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import network.SignHelper;

public class SignCreator {

    public static native String createSign(String[][] paramPairs, boolean isOnLine, String src);

    public static String toLowerSign(String signParams) {
        return SignHelper.rawSign(signParams).toLowerCase();
    }

    // HmacSHA256 签名，返回大写十六进制串
    public static String hmacSha256Hex(String secretKey, String signParams) throws Exception {
        SecretKeySpec signingKey = new SecretKeySpec(secretKey.getBytes("UTF-8"), "HmacSHA256");
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(signParams.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; rawHmac != null && i < rawHmac.length; i++) {
            // Masking with 0xFF avoids sign extension, so byte -1 gives 'ff', not 'ffffffff'.
            String string = Integer.toHexString(0xFF & rawHmac[i]);
            // Single-digit bytes are zero-padded, so 0x0A becomes '0a', keeping 64 hex characters
            // for the 32-byte digest.
            if (string.length() == 1) {
                sb.append('0');
            }
            sb.append(string);
        }

        return sb.toString().toUpperCase();
    }

    static {
        // Runs when the class loads, so createSign is bound before any call; a missing library
        // makes that load fail with UnsatisfiedLinkError.
        System.loadLibrary("sign_creator-lib");
    }

}
