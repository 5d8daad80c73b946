/*
 * Encrypts and decrypts short strings with RSA in ECB mode with PKCS#1 padding, using one
 * Base64-encoded X.509 public key kept in a static field. Each call rebuilds the key and cipher
 * from that string. Results travel as Base64 text and are logged.
 */
package com.cyvero.common.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RSAUtils {
    /*
     * get the rsa encrypted data
     */
    public static String Encrypt(String text) throws Exception {

        // The pubKey read here is the static Base64 string, because the local of the same name
        // only comes into scope at its own declaration two lines below.
        byte[] encoded = Base64.decode(pubKey.getBytes(), Base64.DEFAULT);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        RSAPublicKey pubKey = (RSAPublicKey) kf.generatePublic(new X509EncodedKeySpec(encoded));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        String outStr = Base64.encodeToString(cipher.doFinal(text.getBytes()), Base64.DEFAULT);
        KLog.d("GxPlatform", "加密结果: " + outStr);
        return outStr;
    }

    /*
     * get the rsa decrypted data
     */
    public static String Decrypt(String text) throws Exception {
        // The input must be Base64 text; its UTF-8 bytes are decoded to the raw ciphertext before
        // the cipher sees them.
        byte[] inputBytes1 = Base64.decode(text.getBytes("UTF-8"), Base64.DEFAULT);
        byte[] encoded = Base64.decode(pubKey, Base64.DEFAULT);
        KeyFactory kf = KeyFactory.getInstance("RSA");
        RSAPublicKey decKey = (RSAPublicKey) kf.generatePublic(new X509EncodedKeySpec(encoded));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, decKey);
        String outStr = new String(cipher.doFinal(inputBytes1));
        KLog.d("GxPlatform", "解密结果: " + outStr);
        return outStr;
    }


    private static final String ASYMMETRIC_ALGORITHM = "RSA/None/PKCS1Padding";

    private static String pubKey = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAJ+/39z/SJRs3AkjuX3MN/IywE08qTrn0kGYY66R4Mr4WOaPabbG5423u6SnfzX3bMsTG3Xp9pktYwJzba9+u4ECAwEAAQ==";
}
